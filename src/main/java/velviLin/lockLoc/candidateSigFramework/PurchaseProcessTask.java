/*
 * Runnable that forwards a completed purchase to BillingSession.processPurchase: it logs the first
 * product and the given SKU, reads the signature, order ID and developer payload from the
 * Purchase, and registers the SKU with BillingManager before processing.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import com.android.billingclient.api.Purchase;

import velviLin.lockLoc.billing.BillingManager;
import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Background task for purchase processing
 */
class PurchaseProcessTask implements Runnable {
    final Purchase purchase;
    final String sku;

    PurchaseProcessTask(Purchase purchase, String sku) {
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void run() {
        // A purchase with no products is skipped entirely, and only the first product ID is used,
        // so for a purchase listing two products the second is ignored.
        if (purchase.getProducts().size() > 0) {
            LogHelper.debug(BillingSession.logTag, StringDecoder.decodeTrailing(
                    new byte[]{},
                    new byte[]{},
                    (byte)14) + purchase.getProducts().get(0));
            
            LogHelper.debug(BillingSession.logTag, StringDecoder.decodeTrailing(
                    new byte[]{},
                    new byte[]{},
                    (byte)14) + sku);

            String signature = purchase.getSignature();
            String productId = purchase.getProducts().get(0);
            String orderId = purchase.getOrderId();
            String developerPayload = purchase.getDeveloperPayload();

            BillingManager.registerSku(sku);
            BillingSession.processPurchase(sku, signature, productId, orderId, developerPayload);
        }
    }
}
