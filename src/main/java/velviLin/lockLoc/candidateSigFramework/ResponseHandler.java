/*
 * Handles the server reply for a purchase held by a TokenCallback. Both outcomes first record the
 * callback's product type and order id. A failure is logged and passed on with its code. A reply
 * is merged into the purchase's original JSON and dispatched together with the purchase.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.network.http.ConfigCallback;
import velviLin.lockLoc.util.logging.Logger;
import velviLin.lockLoc.billing.BillingManager;

class ResponseHandler implements ConfigCallback {
    final TokenCallback callback;

    ResponseHandler(TokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int i, String str) {
        assignmentBenefitBit.assoInf(StringDecoder.decodeTag((byte) -23, new byte[]{}, new byte[]{}), this.callback.productType);
        assignmentBenefitBit.assoInf(StringDecoder.decodeTag((byte) -23, new byte[]{}, new byte[]{}), this.callback.purchase.getOrderId());
        Logger.logDebug(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -23), StringDecoder.decodeKey(new byte[]{}, (byte) -23, new byte[]{}) + i + StringDecoder.decodeKey(new byte[]{}, (byte) -23, new byte[]{}) + str);
        // The numeric code from the request is forwarded unchanged.
        slidCoBit.postErrorMessage(i, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -23));
    }

    @Override
    public void onSuccess(String str) {
        try {
            assignmentBenefitBit.assoInf(StringDecoder.decodeTag((byte) -23, new byte[]{}, new byte[]{}), this.callback.productType);
            assignmentBenefitBit.assoInf(StringDecoder.decodeTag((byte) -23, new byte[]{}, new byte[]{}), this.callback.purchase.getOrderId());
            Logger.logDebug(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -23), StringDecoder.decodeTag((byte) -23, new byte[]{}, new byte[]{}) + str);
            // Either parse can throw, the reply here or originalJson on the next line; in both
            // cases nothing is dispatched.
            JSONObject responseJson = new JSONObject(str);
            JSONObject mergeJson = BillingManager.mergeJson(new JSONObject(this.callback.originalJson), responseJson);
            // dispatchPurchase receives the merged object as a string, not the raw reply.
            slidCoBit.dispatchPurchase(this.callback.purchase, mergeJson.toString());
        } catch (JSONException e) {
            Logger.logDebug(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -23), StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -23) + e.getMessage());
            slidCoBit.postErrorMessage(-1, e.getMessage());
        }
    }
}
