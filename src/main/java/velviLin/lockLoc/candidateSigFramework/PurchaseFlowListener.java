/*
 * Handles billing callbacks from the PurchaseStateListener base class and turns each one into log
 * lines, records made through assignmentBenefitBit, and calls on the shared slidCoBit state.
 * isPurchaseValid looks up the product type from billingService and branches on it: one type
 * stores the raw purchase JSON in the BillingManager in-app map and queues a PurchaseStateTask,
 * and the other fetches products with a TokenCallback. Restored purchases remove their entries
 * from that same map. shouldConsume checks slidCoBit.restoredPurchases. Work for the parent's GL
 * thread is handed over through runOnGlThread.
 */
package velviLin.lockLoc.candidateSigFramework;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.customDelegationPa.priPersistenceFacility.UsageTracker;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.billing.BillingManager;
import velviLin.lockLoc.billing.BillingFailure;
import velviLin.lockLoc.billing.PurchaseStateListener;

import fentaZo.taCall.interpreterHa.opPopScroll;

class PurchaseFlowListener extends PurchaseStateListener {

    /**
     * Host object used for three things: it queues tasks with runOnGlThread, it is passed to
     * queryProductDetails, and it is passed to ensureRestored.
     */
    opPopScroll parent;

    public PurchaseFlowListener(opPopScroll parent) {
        this.parent = parent;
    }

    // Maps a purchase state code to its label
    private String describeState(int i) {
        // The nested ternary picks one decode call each for states 0, 1 and 2, and one shared call
        // for any other value, so an unknown state still yields a label.
        return i != 0 ? i != 1 ? i != 2 ? StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) : StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{});
    }

    @Override
    public void onPurchasesUpdated(@NonNull List<Purchase> list) {
        // Although the parameter is marked NonNull, a null list is handled and logs a fixed
        // message instead of reading the size.
        if (list == null) {
            slidCoBit.logWithTimestamp(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}));
        } else {
            slidCoBit.logWithTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37) + list.size());
        }
    }

    @Override
    public void onPurchaseHandled(Purchase purchase, boolean flag) {
        // Each product in the purchase gets its own records, so the order id is recorded once per
        // product. For example, two products cause four assoInf calls and two postPurchaseData
        // calls.
        for (String next : purchase.getProducts()) {
            assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37), next);
            assignmentBenefitBit.assoInf(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}), purchase.getOrderId());
            slidCoBit.logWithTimestamp(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}));
            slidCoBit.postPurchaseData(next, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    @Override
    public void onBillingFinished(@NonNull BillingFailure billingFailure, BillingResult billingResult, boolean flag, String str) {
        // The summary is logged before the activity check, so it is written even when no post
        // follows.
        slidCoBit.logWithTimestamp(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}) + billingFailure.name() + StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) + billingResult.getDebugMessage() + StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) + str);
        // With no activity on slidCoBit, the method logs and returns before the switch, so no post
        // reaches slidCoBit.
        if (slidCoBit.activity == null) {
            DebugLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}));
            return;
        }
        // Only the four listed enum constants trigger any action; any other constant falls to the
        // empty default branch.
        switch (billingFailure) {
            case FAILURE:
                slidCoBit.postFailure(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;
            case NOTICE:
                DebugLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37) + str);
                break;
            case ERROR:
                slidCoBit.postErrorMessage(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;
            case STATUS:
                slidCoBit.postStatusUpdate(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onServiceState(boolean flag) {
        slidCoBit.logWithTimestamp(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}));
        // queryDone is set before the ConnectTask is queued and before ensureRestored runs.
        slidCoBit.queryDone = true;
        this.parent.runOnGlThread(new ConnectTask(this));
        slidCoBit.ensureRestored(this.parent);
    }

    @Override
    public void onPurchaseFailed(Purchase purchase) {
        slidCoBit.logWithTimestamp(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) + purchase.getOriginalJson());
        // The failed purchase is passed whole to postPurchase after its original JSON has been
        // logged.
        slidCoBit.postPurchase(purchase);
    }

    @Override
    public void onPurchaseRestored(Purchase purchase, @NonNull String str, boolean flag) {
        slidCoBit.logWithTimestamp(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) + str);
        for (String next : purchase.getProducts()) {
            assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37), next);
            assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37), purchase.getOrderId());
            slidCoBit.postPurchaseData(next, purchase.getOrderId(), purchase.getDeveloperPayload());
            // The map is reloaded and saved again on every iteration, so each product's removal is
            // written out separately. Removing a key that is absent leaves the map unchanged, but
            // it is still saved.
            Map inAppMap = BillingManager.getInAppMap();
            inAppMap.remove(next);
            BillingManager.saveInAppMap(inAppMap);
        }
    }

    @Override
    public void onReset() {
        slidCoBit.logWithTimestamp(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}));
    }

    @Override
    public boolean isPurchaseValid(@NonNull Purchase purchase, boolean flag) {
        StringBuffer stringBuffer = new StringBuffer();
        // With no products there is no first id to look up, so an error with code -1 is posted and
        // no type-specific branch runs.
        if (purchase.getProducts().size() == 0) {
            slidCoBit.postErrorMessage(-1, StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}));
        } else {
            // Only the first product id decides the type, the stored key and the logged summary.
            // Any further products in the purchase are not examined here.
            String skuType = slidCoBit.billingService.getSkuType((String) purchase.getProducts().get(0));
            final String originalJson = purchase.getOriginalJson();
            final String signature = purchase.getSignature();
            final String str = (String) purchase.getProducts().get(0);
            // Purchased (1) or pending (2) purchases are processed further
            if (purchase.getPurchaseState() == 1 || purchase.getPurchaseState() == 2) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}));
                UsageTracker.getInstance().recordMessage(str);
                DebugLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37) + skuType + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37) + str + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37) + purchase.getPurchaseToken() + StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}) + purchase.getDeveloperPayload());
                DebugLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) + purchase.getOriginalJson());
                assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37), str);
                assignmentBenefitBit.assoInf(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}), purchase.getOrderId());
                slidCoBit.billingService.queryProductDetails(this.parent, skuType, str, new PriceDetailsListener(this, skuType, purchase, str, originalJson, signature));
                // For this type, the raw JSON is stored in the in-app map under the product id
                // before the PurchaseStateTask is queued on the GL thread. Any exception in these
                // steps is posted with code -1.
                if (StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}).equals(skuType)) {
                    try {
                        Map inAppMap = BillingManager.getInAppMap();
                        inAppMap.put(str, originalJson);
                        BillingManager.saveInAppMap(inAppMap);
                        this.parent.runOnGlThread(new PurchaseStateTask(this, purchase, str, stringBuffer));
                    } catch (Exception e) {
                        slidCoBit.postErrorMessage(-1, e.getMessage());
                        DebugLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}), e.getMessage());
                    }
                } else if (StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}).equals(skuType) && purchase.getPurchaseState() == 1) {
                    DebugLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}));
                    assignmentBenefitBit.assoInf(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}), str);
                    assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37), purchase.getOrderId());
                    try {
                        if (slidCoBit.billingService != null) {
                            // The TokenCallback receives the product id, the purchase and its
                            // original JSON for use once the fetch for slidCoBit.accountId
                            // completes.
                            slidCoBit.billingService.fetchProducts(slidCoBit.accountId, new TokenCallback(this, str, purchase, originalJson));
                        } else {
                            slidCoBit.postErrorMessage(-1, StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}));
                        }
                    } catch (Exception e2) {
                        slidCoBit.postErrorMessage(-1, e2.getMessage());
                        DebugLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}), e2.getMessage());
                    }
                }
            } else {
                stringBuffer.append(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}));
                // In this error post, the purchase state itself is used as the code.
                slidCoBit.postErrorMessage(purchase.getPurchaseState(), StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}));
            }
            // Both branches share the same StringBuffer, so the summary starts with whichever
            // prefix was appended above, followed by the formatted first product id.
            StringBuffer summary = stringBuffer.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}), purchase.getProducts().get(0)));
            slidCoBit.logWithTimestamp(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) + summary.toString());
        }
        // The result is true on every path, including an empty product list and an unprocessed
        // state.
        return true;
    }

    @Override
    public void onBillingError(@NonNull BillingFailure billingFailure, boolean flag) {
        slidCoBit.logWithTimestamp(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) + billingFailure.name());
    }

    @Override
    public boolean shouldConsume(@NonNull String str, @NonNull Purchase purchase, boolean flag) {
        // A null purchase is logged and treated as consumable by returning true.
        if (purchase == null) {
            slidCoBit.logWithTimestamp(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}));
            return true;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37) + str + StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) + purchase.getProducts().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37) + describeState(purchase.getPurchaseState()) + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37));
        slidCoBit.logWithTimestamp(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}) + stringBuffer.toString());
        // Consumption is allowed when there are no products, or when the first product is not in
        // restoredPurchases. For example, products ["a"] with "a" already restored returns false,
        // while products ["b"] returns true.
        return purchase.getProducts().size() <= 0 || !slidCoBit.restoredPurchases.contains(purchase.getProducts().get(0));
    }

    @Override
    public void onProductDetailsLoaded(@NonNull String str, @NonNull List<ProductDetails> list, boolean success) {
        // An unsuccessful load returns without any log. A successful load with a null list logs a
        // message once and stops.
        if (!success) {
            return;
        }
        if (list == null) {
            slidCoBit.logWithTimestamp(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}));
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        slidCoBit.logWithTimestamp(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) + list.size());
        slidCoBit.logWithTimestamp(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}) + list.toString());
        stringBuffer.append(StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}));
        // Each ProductDetails is dispatched separately in list order, after the count and the full
        // list have been logged.
        for (int i = 0; i < list.size(); i++) {
            slidCoBit.dispatchProductDetails(list.get(i));
        }
        // The closing log line holds only the prefix and the str that were appended before the
        // loop, not the details themselves.
        slidCoBit.logWithTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 37) + stringBuffer.toString());
    }
}
