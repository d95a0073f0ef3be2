/*
 * Receives billing-library callbacks and forwards them to the static state and helpers of
 * BillingCoordinator, logging most events with a timestamp. On connection it marks the coordinator
 * connected, queues a SoftwareDynTask on the shared RenderQueue and queries owned purchases. A
 * purchase in the PURCHASED or PENDING state goes through shouldHandlePurchase. That method
 * records it with EventTracker and UsageTracker and starts signature verification. Then, depending
 * on the product type, it either stores the signed JSON in the BillingManager map and queues a
 * PurchaseStateTask, or consumes the purchase. onPurchaseVerified later removes the stored JSON
 * for each product and posts the purchase details.
 */
package velviLin.lockLoc.candidateSigFramework;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import velviLin.customDelegationPa.priPersistenceFacility.EventTracker;
import velviLin.customDelegationPa.priPersistenceFacility.UsageTracker;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.billing.BillingManager;
import velviLin.lockLoc.billing.BillingEventType;
import velviLin.lockLoc.billing.BillingListener;

import fentaZo.taCall.interpreterHa.RenderQueue;

/**
 * Each override logs and then either does nothing more or delegates to BillingCoordinator, so the
 * listener keeps no purchase state of its own beyond the executor.
 */
class PurchaseListener extends BillingListener {

    /**
     * Queue shared by every task and callback this listener creates. It is also handed to
     * signature verification and to the owned-purchase query, so all background work for one
     * listener runs through it.
     */
    RenderQueue executor;

    public PurchaseListener(RenderQueue executor) {
        this.executor = executor;
    }

    @Override
    public void onStateChanged(@NonNull BillingEventType eventType, boolean setupSkuDetails) {
        // Only logs the event name; setupSkuDetails is not read.
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + eventType.name());
    }

    @Override
    public void onPurchaseHistoryLoaded(@NonNull List<PurchaseHistoryRecord> purchaseHistory) {
        // A null history is logged without a count, which avoids calling size() on null below.
        if (purchaseHistory == null) {
            BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}));
            return;
        }
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}) + purchaseHistory.size());
    }

    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + purchase.getOriginalJson());
        // Every updated purchase is passed straight on for consumption, after its raw JSON is
        // logged.
        BillingCoordinator.consumePurchase(purchase);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}));
        // The flag is set to true whatever value the connected argument carries, and it is set
        // before the task and the query are started.
        BillingCoordinator.connected = true;
        executor.execute(new SoftwareDynTask(this));
        BillingCoordinator.queryOwnedPurchases(executor);
    }

    @Override
    public void onPurchaseProcessed(Purchase purchase, boolean setupSkuDetails) {
        List<String> skus = purchase.getProducts();
        // One pair of associations and one post run per product, so a purchase with two products
        // records the same order id twice.
        for (String sku : skus) {
            EventTracker.putAssociation(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}), sku);
            EventTracker.putAssociation(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}), purchase.getOrderId());
            BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}));
            BillingCoordinator.postPurchaseDetails(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    @Override
    public boolean shouldHandlePurchase(@NonNull Purchase purchase, boolean checkFromServer) {
        StringBuffer purchaseSb = new StringBuffer();
        // An empty product list is reported with code -1 and skips all other work, but the method
        // still returns true.
        if (purchase.getProducts().size() == 0) {
            BillingCoordinator.reportError(-1, StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}));
        } else {
            // The type is looked up for the first product only, and the first product also serves
            // as the sku for the whole purchase.
            String productType = BillingCoordinator.billingService.getProductType(purchase.getProducts().get(0));
            String signedData = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            String sku = purchase.getProducts().get(0);
            // Only purchased or pending purchases are checked and provisioned.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                    && purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                // Any other state, such as UNSPECIFIED_STATE, is only noted in the buffer and
                // reported with the state code as the error code.
                purchaseSb.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}));
                BillingCoordinator.reportError(purchase.getPurchaseState(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79));
            } else {
                purchaseSb.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}));
                UsageTracker.getInstance().recordChannel(sku);
                LogHelper.debug(BillingCoordinator.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}) + productType + StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}) + sku + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}) + purchase.getPurchaseToken() +
                        StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}) + purchase.getDeveloperPayload());
                LogHelper.debug(BillingCoordinator.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}) + purchase.getOriginalJson());
                EventTracker.putAssociation(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}), sku);
                EventTracker.putAssociation(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}), purchase.getOrderId());
                //Validate.
                BillingCoordinator.billingService.verifySignature(executor, productType, sku, new SignatureCallback(this, purchase, sku, signedData, signature));
                // Verification above is asynchronous through SignatureCallback. The branches below
                // provision without waiting for its result.
                if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}).equals(productType))
                    try {
                        // Read-modify-write of the persisted sku-to-JSON map. A second purchase of
                        // the same sku overwrites the earlier entry, and onPurchaseVerified
                        // removes it again. Any exception in these steps is reported with code -1
                        // and logged.
                        Map<String, String> skuJsonMap = BillingManager.loadMap();
                        skuJsonMap.put(sku, signedData);
                        BillingManager.saveMap(skuJsonMap);
                        // The task receives the same buffer that this method still appends to
                        // after the if/else, at the final format step.
                        executor.execute(new PurchaseStateTask(this, purchase, sku, purchaseSb));
                    } catch (Exception ex) {
                        BillingCoordinator.reportError(-1, ex.getMessage());
                        LogHelper.debug(BillingCoordinator.logTag, ex.getMessage());
                    }
                else if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}).equals(productType)
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // This branch requires PURCHASED, so a PENDING purchase of this type is logged
                    // and verified but neither stored nor consumed.
                    LogHelper.debug(BillingCoordinator.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}));
                    EventTracker.putAssociation(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}), sku);
                    EventTracker.putAssociation(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79), purchase.getOrderId());
                    try {
                        if (BillingCoordinator.billingService != null)
                            BillingCoordinator.billingService.consume(BillingCoordinator.accountKey, new ServiceCallback(this, sku, purchase, signedData));
                        else
                            BillingCoordinator.reportError(-1, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}));
                    } catch (Exception ex) {
                        BillingCoordinator.reportError(-1, ex.getMessage());
                        LogHelper.debug(BillingCoordinator.logTag, ex.getMessage());
                    }
                }
            }
            // Runs for both state branches, so the logged summary always ends with the first
            // product id, formatted with the default locale.
            purchaseSb.append(String.format(Locale.getDefault(), StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}), purchase.getProducts().get(0)));
            BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + purchaseSb.toString());
        }
        // Returns true on every path, including the empty-product and unhandled-state cases.
        return true;
    }

    @Override
    public boolean shouldSkipPurchase(@NonNull String sku, @NonNull Purchase purchase, boolean checkFromServer) {
        if (purchase == null) {
            BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}));
            return true;
        }
        StringBuffer sb = new StringBuffer();
        String stateDesc = purchaseStateName(purchase.getPurchaseState());
        sb.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}) + sku + StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}) + purchase.getProducts().toString() +
                StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}) + stateDesc + StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}));
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + sb.toString());
        // Skips when there are no products or the first product is not in
        // BillingCoordinator.productIds. For example, products [a, b] with only b listed gives
        // true, because only the first product is checked.
        if (purchase.getProducts().size() <= 0 || !BillingCoordinator.productIds.contains(purchase.getProducts().get(0)))
            return true;
        else
            return false;
    }

    /**
     * Maps the three known state codes to labels; any other code falls through to the final label.
     */
    private String purchaseStateName(int stateCode) {
        switch (stateCode) {
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79);
            case Purchase.PurchaseState.PURCHASED:
                return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79);
            case Purchase.PurchaseState.PENDING:
                return StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{});
        }
        return StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{});
    }

    @Override
    public void onSkuDetailsLoaded(@NonNull String purchaseTypeId, @NonNull List<SkuDetails> skuDetailsList, boolean consumable) {
        // Lists for non-consumables are ignored entirely, without any logging.
        if (!consumable)
            return;

        if (skuDetailsList == null) {
            BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79));
            return;
        }
        StringBuffer sb = new StringBuffer();
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}) + skuDetailsList.size());
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}) + skuDetailsList.toString());
        sb.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}) + purchaseTypeId + StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}));
        // Entries are joined with a newline between them but none after the last, so three entries
        // give two newlines. Each entry is also posted on its own as it is formatted.
        for (int i = 0; i < skuDetailsList.size(); i++) {
            SkuDetails details = skuDetailsList.get(i);
            sb.append(String.format(Locale.getDefault(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}), details.getSku(), details.getPrice()));
            if (i != skuDetailsList.size() - 1)
                sb.append('\n');
            BillingCoordinator.postSkuDetails(details);
        }
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}) + sb.toString());
    }

    @Override
    public void onPurchaseVerified(Purchase purchase, @NonNull String purchaseTypeId, boolean verifyResult) {
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}) + purchaseTypeId);
        // verifyResult is not read. For every product, details are posted and the sku is removed
        // from the stored map, with one load and one save per product.
        for (String sku : purchase.getProducts()) {
            EventTracker.putAssociation(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79), sku);
            EventTracker.putAssociation(StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}), purchase.getOrderId());
            BillingCoordinator.postPurchaseDetails(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
            Map<String, String> skuJsonMap = BillingManager.loadMap();
            skuJsonMap.remove(sku);
            BillingManager.saveMap(skuJsonMap);
        }
    }

    @Override
    public void onBillingEvent(@NonNull BillingEventType type, BillingResult result, boolean checkFromServer, String sku) {
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}) + type.name() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}) + result.getResponseCode() + StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}) + result.getDebugMessage() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + sku);
        // Without a host activity the event is logged but nothing is reported.
        if (BillingCoordinator.hostActivity == null) {
            LogHelper.info(BillingCoordinator.logTag, StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}));
            return;
        }
        // Only these four types lead to further action. errorCode is only logged, and all other
        // types fall to default.
        switch (type) {
            case RESPONSE_ERROR:
                BillingCoordinator.reportResponseError(result.getResponseCode(), result.getDebugMessage());
                break;
            case errorCode:
                LogHelper.info(BillingCoordinator.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}) + sku);
                break;
            case DISCONNECTED:
                BillingCoordinator.reportError(result.getResponseCode(), result.getDebugMessage());
                break;
            case CONSUME_FAILED:
                BillingCoordinator.postConsumeError(result.getResponseCode(), result.getDebugMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onReset() {
        // Reset only logs and clears nothing.
        BillingCoordinator.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}));
    }

}
