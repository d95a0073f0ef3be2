/*
 * Handles purchase updates from the billing client. A failed response, or one with no list, is
 * reported to every registered listener. Otherwise each purchase is processed once for each
 * listener. A purchase whose token is marked in the shared subs map is only logged. For a listener
 * whose lastProductId equals productType, a completed purchase is consumed or acknowledged through
 * the manager, depending on the type looked up for its first product. A pending purchase is
 * recorded under its token and the map is saved. The constructor never sets productType, so it has
 * to be assigned before callbacks arrive.
 */
package velviLin.lockLoc.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import stringcodec.StringDecoder;

import java.util.List;
import java.util.Map;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
* Handles purchase updates from the BillingClient and passes them to the registered listeners.<br>
* Pending purchases are remembered by their purchase token in the subs map.
*/
class PurchasesUpdatedHandler implements PurchasesUpdatedListener {

    /** The manager instance. */
    final BillingManager manager;
    
    /** The product type the listeners are matched against. */
    public String productType;

    /**
     * @param manager The BillingManager instance.
     */
    PurchasesUpdatedHandler(BillingManager manager) {
    	this.manager = manager;
    }
    
    /**
     * Callback from the {@code BillingClient} with updated purchases.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // This line is logged on every call, unlike the failure log below, which is guarded by
        // debugEnabled.
        BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + billingResult.getDebugMessage());

        // A null purchase list is treated like a failed response even when the code is OK.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
              if (BillingManager.debugEnabled) BillingManager.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 74, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 74, new byte[]{}) + billingResult.getDebugMessage());
              for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
                 listener.onBillingFinished(BillingFailure.PURCHASE_UPDATE, billingResult, listener.lastProductId.equals(productType), null);
              }
        } else {
           // The steps below run once per purchase per listener, so with two listeners they run
           // twice for the same purchase.
           for (Purchase purchase : purchases) {
              for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
                 // The subs map is read again for each listener. When a token already maps to the
                 // marker string, only a log line is written and the consume and acknowledge steps
                 // are skipped.
                 if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 74, new byte[]{}).equals(BillingManager.getSubsMap().get(purchase.getPurchaseToken()))) {
                    BillingManager.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 74) + purchase.getSkus().toString());
                 } else {
                    // isConsumable depends only on whether this listener's lastProductId matches
                    // productType, not on anything in the purchase itself.
                    boolean isConsumable = listener.lastProductId.equals(productType);
                    boolean purchaseIsValid = listener.isPurchaseValid(purchase, isConsumable);
                    // Only purchases in the PURCHASED state with at least one sku go on from here;
                    // anything else falls through to the pending check.
                    if (isConsumable && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().size() > 0) {
                       String purchaseId = manager.getSkuType(purchase.getProducts().get(0));
                       BillingManager.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 74) + purchase.getProducts().toString() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 74, new byte[]{}) + purchaseId);

                       // When deferToListener is set, nothing is consumed or acknowledged here,
                       // although isPurchaseValid has already been called for this listener.
                       if (BillingManager.deferToListener) {
                          // purchase handling is deferred to the listener
                       } else if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 74, new byte[]{}).equals(purchaseId)) {
                          // For this type, a valid purchase is consumed. An invalid one is at most
                          // acknowledged, and only when autoAcknowledge is on and the purchase is
                          // not yet acknowledged.
                          if (purchaseIsValid) {
                             BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}));
                             manager.consumeIfNeeded(productType, purchase);
                          } else {
                             if (BillingManager.autoAcknowledge) {
                                if (!purchase.isAcknowledged()) {
                                   BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}) + purchaseId);
                                   manager.acknowledgePurchase(productType, purchase);
                                }
                             }
                          }
                       } else if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 74).equals(purchaseId)) {
                          if (BillingManager.autoAcknowledge) {
                             if (!purchase.isAcknowledged()) {
                                BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}) + purchaseId);
                                manager.acknowledgePurchase(productType, purchase);
                             }
                          }
                       }
                    } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                       // The map is fetched, updated and saved again. The value stored comes from
                       // the same decode call that the check at the top of the loop compares
                       // against, so a later update with this token takes that log-only branch.
                       Map subsMap = BillingManager.getSubsMap();
                       subsMap.put(purchase.getPurchaseToken(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 74, new byte[]{}));
                       BillingManager.saveSubsMap(subsMap);
                       DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 74, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
                       BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
                    }
                 }
              }
           }
        }
    }

}
