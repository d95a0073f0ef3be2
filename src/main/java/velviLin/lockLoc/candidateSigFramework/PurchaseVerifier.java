/*
 * Receives the outcome of a token request for one purchase. On failure, it posts an error with
 * code -1. On success, it stores the response in slidCoBit.pendingOrder and asks
 * BillingManager.fetchConfig for remote config using the SKU, the purchase token and that
 * response. The fetched config is merged with the original purchase JSON, and the purchase's
 * products are recorded. The merged result is dispatched only when slidCoBit judges the
 * subscription active. Every failure path reports through slidCoBit.postErrorMessage.
 */
package velviLin.lockLoc.candidateSigFramework;

import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import velviLin.lockLoc.network.http.ConfigCallback;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.billing.BillingManager;

import fentaZo.taCall.interpreterHa.opPopScroll;

/**
 * Callback that, on success, fetches remote data for the purchase and dispatches the merged result.
 */
class PurchaseVerifier implements velviLin.lockLoc.billing.TokenCallback {

    /**
     * These four fields are set once by the constructor and read later, when the callbacks fire.
     */
    final opPopScroll scroll;
    final String sku;
    final Purchase purchase;
    final String originalPurchaseJson;

    PurchaseVerifier(opPopScroll scroll, String sku, Purchase purchase, String originalPurchaseJson) {
        this.scroll = scroll;
        this.sku = sku;
        this.purchase = purchase;
        this.originalPurchaseJson = originalPurchaseJson;
    }

    @Override
    public void onFail(String message) {
        DebugLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -16,new byte[]{},new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{},(byte) -16,new byte[]{}) + message);
        // Token failures carry no code of their own, so -1 is used.
        slidCoBit.postErrorMessage(-1, message);
    }

    @Override
    public void onSuccess(String response) {
        // The response goes into shared static state before the fetch, and the fetch reads it back
        // from there, so a later onSuccess overwrites it.
        slidCoBit.pendingOrder = response;
        DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) -16,new byte[]{},new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{},(byte) -16,new byte[]{}) + slidCoBit.pendingOrder);
        try {
            BillingManager.fetchConfig(scroll, sku, purchase.getPurchaseToken(), slidCoBit.pendingOrder, new ConfigCallback() {
                @Override
                public void onError(int code, String desc) {
                    DebugLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 9), StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 9,new byte[]{}) + code + StringDecoder.decodeKeyFirst((byte) 9,new byte[]{},new byte[]{}) + desc);
                    // The config service's own error code is passed through unchanged, unlike the
                    // -1 used for local failures.
                    slidCoBit.postErrorMessage(code, StringDecoder.decodeKeyFirst((byte) 9,new byte[]{},new byte[]{}) + desc);
                }

                @Override
                public void onResponse(String responseData) {
                    try {
                        DebugLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 9), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 9) + responseData);
                        // Either parse can throw JSONException. If one does, nothing below runs:
                        // no products are recorded and restoredFromCache stays unchanged.
                        JSONObject config = new JSONObject(responseData);
                        JSONObject pRes = new JSONObject(originalPurchaseJson);
                        JSONObject finalResponse = BillingManager.mergeJson(pRes, config);
                        // Products are added whether or not the subscription check below passes.
                        slidCoBit.purchasedProducts.addAll(purchase.getProducts());
                        boolean isCheck = slidCoBit.isSubscriptionActive(finalResponse);
                        // dispatchPurchase receives the merged JSON as a string, not the original
                        // purchase JSON.
                        if (isCheck) {
                            slidCoBit.dispatchPurchase(purchase, finalResponse.toString());
                        }
                        // This is set after every successful parse, including when the
                        // subscription check fails and nothing is dispatched.
                        slidCoBit.restoredFromCache = true;
                        slidCoBit.logRestoreState();
                    } catch (JSONException e) {
                        slidCoBit.postErrorMessage(-1, e.getMessage());
                        DebugLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 9), e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // This catches exceptions that escape the call to getPurchaseToken or fetchConfig and
            // reports them with code -1.
            slidCoBit.postErrorMessage(-1, e.getMessage());
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) -16,new byte[]{},new byte[]{}), e.getMessage());
        }
    }
}
