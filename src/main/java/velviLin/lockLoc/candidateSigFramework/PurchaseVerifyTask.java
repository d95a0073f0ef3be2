/*
 * Handles a purchase together with a separately supplied token on a worker thread. If the purchase
 * has at least one product, it logs the first product ID and the token, then saves the token
 * through BillingManager.saveToken. It then calls slidCoBit.computerCoDec with the token in place
 * of purchase JSON, followed by the signature, first product, order ID and developer payload.
 */
package velviLin.lockLoc.candidateSigFramework;

import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.billing.BillingManager;

/**
 * Background worker that saves the token and passes the purchase data on.
 */
class PurchaseVerifyTask implements Runnable {

    final Purchase purchase;
    final String token;

    PurchaseVerifyTask(Purchase purchase, String token) {
        this.purchase = purchase;
        this.token = token;
    }

    @Override
    public void run() {
        // With an empty product list, the token is neither saved nor passed on.
        if(purchase.getProducts().size()>0){
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) -16,new byte[]{},new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{},(byte) -16,new byte[]{}) + purchase.getProducts().get(0));
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) -16,new byte[]{},new byte[]{}), StringDecoder.decodeKeyFirst((byte) -16,new byte[]{},new byte[]{}) + token);
            String signature = purchase.getSignature();
            String sku = purchase.getProducts().get(0);
            String orderId = purchase.getOrderId();
            String playload = purchase.getDeveloperPayload();
            // The token is saved before computerCoDec runs, so it stays saved even if that call
            // throws.
            BillingManager.saveToken(token);
            slidCoBit.computerCoDec(token, signature, sku, orderId, playload);
        }
    }
}
