/*
 * Processes a Play Billing Purchase on a worker thread. It logs the first product ID and the raw
 * purchase JSON, then calls slidCoBit.computerCoDec with that JSON, the signature, the first
 * product, the order ID and the developer payload.
 */
package velviLin.lockLoc.candidateSigFramework;

import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Background worker that processes a purchase.
 */
class PurchaseComputeTask implements Runnable {

    final Purchase purchase;

    PurchaseComputeTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // A purchase with no products is skipped entirely, and when there are several, only the
        // first is used.
        if(purchase.getProducts().size()>0){
            DebugLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) -17,new byte[]{},new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{},(byte) -17,new byte[]{}) + purchase.getProducts().get(0));
            String originalString = purchase.getOriginalJson();
            DebugLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) -17,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -17) + originalString);
            // The first argument is the purchase's original JSON, whereas PurchaseVerifyTask
            // passes a token in this position.
            slidCoBit.computerCoDec(originalString, purchase.getSignature(), purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }
}
