/*
 * Handles purchase updates pushed by the billing client. On an OK result with a non-null list,
 * each purchase is checked once per registered observer. Purchases whose stored state matches a
 * decoded marker are skipped. Completed purchases for the observer whose sku equals skuType are
 * processed or acknowledged, and pending ones are recorded in the persisted purchase-state map.
 * Any other result is logged in debug mode and reported to every observer as a PURCHASE_UPDATE
 * event.
 */
package velviLin.lockLoc.billing;

import app.resources2.StringDecoder;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Map;

import velviLin.lockLoc.cache.util.LogHelper;

class PurchaseUpdateListener implements PurchasesUpdatedListener {

    final BillingManager manager;
    /**
     * Never assigned in this class; read on each update to decide which observer counts as
     * current. While it is null, no observer matches.
     */
    public String skuType;

    PurchaseUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   @Nullable List<Purchase> purchases) {
        // Every update is logged, whatever its result, before any checks run.
        BillingManager.log(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 9, new byte[]{}) + billingResult.getResponseCode() + billingResult.getDebugMessage());
        //receiving updates for user purchase states, can have multiple purchases.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {

                // The work happens per observer, not once per purchase. The pending branch does
                // not check the sku, so with three observers the same token is written and saved
                // three times.
                for (BillingObserver observer : BillingManager.observers) {
                    // The state map is reread for each observer, so a state saved while handling
                    // an earlier observer is seen by later ones.
                    Map<String, String> storedPurchaseStates = BillingManager.getPurchaseStates();

                    // skip purchases whose stored state for this token matches
                    if (StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 9, new byte[]{}).equals(storedPurchaseStates.get(purchase.getPurchaseToken()))) {
                        BillingManager.log(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 9) + purchase.getSkus().toString());
                    } else {

                        boolean currentSkuPurchase = observer.sku.equals(skuType);

                        // Called for every observer that is not skipped, even when the purchase is
                        // not completed or not for the current sku. Its answer is only used in the
                        // completed-purchase branch.
                        boolean info = observer.shouldHandlePurchase(purchase, currentSkuPurchase);

                        //check for purchase state:
                        if (currentSkuPurchase && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().size() > 0) {

                            String skuPurchasedProductID = manager.getSkuForProduct(purchase.getProducts().get(0));

                            BillingManager.log(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 9, new byte[]{}) + purchase.getProducts().toString() + StringDecoder.decodeWithLeadingKey((byte) 9, new byte[]{}, new byte[]{}) + skuPurchasedProductID);

                            // With ignorePurchases set, completed purchases are neither processed
                            // nor acknowledged.
                            if (BillingManager.ignorePurchases) {
                                // purchases are ignored
                            } else {
                                // compare the sku of the purchased product
                                if (StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 9, new byte[]{}).equals(skuPurchasedProductID)) {
                                    // If the observer accepted the purchase, processPurchase takes
                                    // over. Otherwise it is acknowledged only when autoAcknowledge
                                    // is on and the purchase is not yet acknowledged.
                                    if (info) {
                                        // the observer handles this purchase
                                        BillingManager.log(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 9, new byte[]{}));
                                        manager.processPurchase(skuType, purchase);
                                    } else {
                                        //if we need to acknowledge this by default, and it is not
                                        if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                            BillingManager.log(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 9, new byte[]{}) + skuPurchasedProductID);
                                            manager.acknowledgePurchase(skuType, purchase);
                                        }
                                    }
                                } else {
                                    if (StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 9, new byte[]{}).equals(skuPurchasedProductID)) {
                                        if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                            BillingManager.log(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 9, new byte[]{}) + skuPurchasedProductID);
                                            manager.acknowledgePurchase(skuType, purchase);
                                        }
                                    }
                                }
                            }

                        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                            // record the state for this purchase token
                            Map<String, String> updateMap = BillingManager.getPurchaseStates();
                            // The token maps to a decoded state value, and the whole map is
                            // written back so the state persists across updates.
                            updateMap.put(purchase.getPurchaseToken(), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 9, new byte[]{}));
                            BillingManager.savePurchaseStates(updateMap);

                            LogHelper.debug(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 9) + purchase.getSkus().toString());

                            BillingManager.log(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 9, new byte[]{}) + purchase.getSkus().toString());
                        }
                    }
                }
            }
        } else {
            // Reached both for a non-OK code and for an OK code with a null purchase list.
            if (BillingManager.debug)
                BillingManager.log(StringDecoder.decodeWithLeadingKey((byte) 9, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 9) + billingResult.getDebugMessage());
            for (BillingObserver observer : BillingManager.observers) {
                // Each observer gets the result, a flag saying whether its sku equals skuType, and
                // null as the last argument.
                observer.onBillingEvent(BillingEventType.PURCHASE_UPDATE, billingResult, observer.sku.equals(skuType), null);
            }
        }
    }

}
