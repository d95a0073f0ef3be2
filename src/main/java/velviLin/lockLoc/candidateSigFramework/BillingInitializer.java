/*
 * Runs off the calling thread to set up billing: it turns logging and auto-retry on, builds three
 * SKU lists into shared BillingSession fields, queries subscriptions and products, derives an
 * account key from the host activity, then starts the billing service with a PurchaseListener.
 * BillingSession.hostActivity must be set before run is called, and any exception ends the session
 * through finishWithError with code -1.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import velviLin.lockLoc.billing.BillingManager;
import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Background task for billing service initialization
 */
class BillingInitializer implements Runnable {

    @Override
    public void run() {
        LogHelper.info(BillingSession.logTag, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte)0x0F));
        
        try {
            BillingManager.enableLogging(true);
            BillingManager.enableAutoRetry(true);
            
            // Each list is stored on BillingSession before the queries below read it, so
            // subscriptions are queried with subscriptionIds and products with skuList, while
            // productIds is only stored.
            BillingSession.subscriptionIds = BillingManager.buildSkuList(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte)0x0F));
            BillingSession.skuList = BillingManager.buildSkuList(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte)0x0F));
            BillingSession.productIds = BillingManager.buildSkuList(StringDecoder.decodeLeading((byte)0x0F, new byte[]{}, new byte[]{}));
            
            BillingManager.querySubscriptions(BillingSession.subscriptionIds);
            BillingManager.queryProducts(BillingSession.skuList);
            
            BillingSession.accountKey = BillingSession.computeActivityKey(BillingSession.hostActivity);
            
            BillingSession.billingService = BillingManager.getBuilder()
                    .withListener(BillingSession.hostActivity, new PurchaseListener(BillingSession.hostActivity))
                    .start(BillingSession.hostActivity);
                    
        } catch (Exception e) {
            BillingSession.finishWithError(-1, e.getMessage());
        }
    }
}
