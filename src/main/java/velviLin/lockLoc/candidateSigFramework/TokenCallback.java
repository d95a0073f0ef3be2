/*
 * Receives the outcome of a token request made for a purchase. On success the response is saved in
 * slidCoBit.pendingOrder and passed, together with the product type and the purchase token, to
 * BillingManager.fetchConfig, whose reply goes to a ResponseHandler that wraps this callback. A
 * failure at either stage posts the message with code -1.
 */
package velviLin.lockLoc.candidateSigFramework;

import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

import java.io.IOException;

import velviLin.lockLoc.cache.logging.Logger;
import velviLin.lockLoc.billing.BillingManager;

/**
 * Callback for the token request.
 */
class TokenCallback implements velviLin.lockLoc.billing.TokenCallback {
    final PurchaseFlowListener owner;
    final String productType;
    final Purchase purchase;
    final String originalJson;

    TokenCallback(PurchaseFlowListener owner, String productType, Purchase purchase, String originalJson) {
        this.owner = owner;
        this.productType = productType;
        this.purchase = purchase;
        this.originalJson = originalJson;
    }

    @Override
    public void onFail(String message) {
        Logger.logInfo(StringDecoder.decodeKeyFirst((byte)209, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)209, new byte[]{}) + message);
        slidCoBit.postErrorMessage(-1, message);
    }

    @Override
    public void onSuccess(String response) {
        // The response is stored in the shared static field first, and that field rather than the
        // local parameter is what gets logged and passed to fetchConfig.
        slidCoBit.pendingOrder = response;
        Logger.logDebug(StringDecoder.decodeKeyFirst((byte)209, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)209) + slidCoBit.pendingOrder);
        try {
            // ResponseHandler receives this object, so it can read the owner, product type,
            // purchase and original JSON captured at construction.
            BillingManager.fetchConfig(this.owner.parent, this.productType, this.purchase.getPurchaseToken(), slidCoBit.pendingOrder, new ResponseHandler(this));
        } catch (IOException e) {
            Logger.logDebug(StringDecoder.decodeKeyFirst((byte)209, new byte[]{}, new byte[]{}), e.getMessage());
            slidCoBit.postErrorMessage(-1, e.getMessage());
        }
    }

}
