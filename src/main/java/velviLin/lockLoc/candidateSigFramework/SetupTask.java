/*
 * Runnable that prepares BillingManager and stores the results in static fields on slidCoBit. It
 * turns on debug mode and auto-acknowledge and loads three string lists. It registers the first
 * list as subscription products and the second as in-app products. It then computes the account
 * key from slidCoBit.activity, binds a PurchaseFlowListener and initialises billing for that
 * activity. Any exception raised in these steps is posted through postPlatformError with code -1.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cache.logging.Logger;
import velviLin.lockLoc.billing.BillingManager;

/**
 * Configures the billing manager and connects it to the activity.
 */
class SetupTask implements Runnable {
    @Override
    public void run() {
        Logger.logInfo(StringDecoder.decodeKeyFirst((byte)240, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)240, new byte[]{}));
        try {
            BillingManager.setDebugEnabled(true);
            BillingManager.setAutoAcknowledge(true);
            slidCoBit.purchaseHistory = BillingManager.loadStringList(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)240, new byte[]{}));
            slidCoBit.pendingProducts = BillingManager.loadStringList(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)240, new byte[]{}));
            slidCoBit.restoredPurchases = BillingManager.loadStringList(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)240, new byte[]{}));
            // The lists have to be loaded before this call and the next one, because those calls
            // receive the fields just assigned.
            BillingManager.setSubsSkus(slidCoBit.purchaseHistory);
            BillingManager.setInappSkus(slidCoBit.pendingProducts);
            slidCoBit.accountId = slidCoBit.computeAccountKey(slidCoBit.activity);
            slidCoBit.billingService = BillingManager.getInstance().bindListener(slidCoBit.activity, new PurchaseFlowListener(slidCoBit.activity)).initForActivity(slidCoBit.activity);
        } catch (Exception e) {
            slidCoBit.postPlatformError(-1, e.getMessage());
        }
    }
}
