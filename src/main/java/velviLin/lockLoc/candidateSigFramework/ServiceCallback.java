/*
 * Callback for a BillingManager request that delivers a developer payload. On success it stores
 * the payload on BillingSession and asks BillingManager to verify the purchase token on the
 * listener's executor, with an OrderResponseHandler receiving the outcome. On failure, or if
 * verification throws IOException, the session ends through finishWithResult with code -1.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import velviLin.lockLoc.billing.BillingCallback;
import velviLin.lockLoc.billing.BillingManager;
import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Service callback for purchase verification
 */
class ServiceCallback implements BillingCallback {
    final PurchaseListener listener;
    final String sku;
    final Purchase purchase;
    final String source;

    ServiceCallback(PurchaseListener listener, String sku, Purchase purchase, String source) {
        this.listener = listener;
        this.sku = sku;
        this.purchase = purchase;
        this.source = source;
    }

    @Override
    public void onFail(String errorMessage) {
        LogHelper.info(BillingSession.logTag, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte)-13) + errorMessage);
        BillingSession.finishWithResult(-1, errorMessage);
    }

    @Override
    public void onSuccess(String payload) {
        // The payload is kept on the shared session, so verifyPurchase and any later reader of
        // BillingSession.developerPayload see the same value.
        BillingSession.developerPayload = payload;
        LogHelper.debug(BillingSession.logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte)-13, new byte[]{}) + BillingSession.developerPayload);
        
        try {
            BillingManager.verifyPurchase(listener.executor, sku, purchase.getPurchaseToken(),
                    BillingSession.developerPayload, new OrderResponseHandler(this));
        } catch (IOException e) {
            LogHelper.debug(BillingSession.logTag, e.getMessage());
            BillingSession.finishWithResult(-1, e.getMessage());
        }
    }
}
