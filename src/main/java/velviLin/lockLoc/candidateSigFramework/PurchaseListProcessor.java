/*
 * Runnable that walks a list of Purchase objects and, for each one, either reuses a purchase
 * record cached by BillingManager or passes the purchase to slidCoBit.verifyAndConsume. The
 * listener and the list are captured at construction, and run reads the listener's callback plus
 * shared state on slidCoBit such as ownedProducts and logTag. A null or empty list goes to
 * restoreFromCache instead, and a purchase with no products ends the whole run with an error.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.cache.util.StringUtils;
import velviLin.lockLoc.billing.BillingManager;

class PurchaseListProcessor implements Runnable {
    final PurchaseQueryListener listener;
    final List purchases;

    PurchaseListProcessor(PurchaseQueryListener verificationThread, List purchaseList) {
        this.listener = verificationThread;
        this.purchases = purchaseList;
    }

    @Override
    public void run() {
        // Null and empty are treated alike: the callback is handed to restoreFromCache and no
        // purchase is examined.
        if (this.purchases == null || this.purchases.size() == 0) {
            slidCoBit.restoreFromCache(this.listener.callback);
            return;
        }
        Iterator it = this.purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            slidCoBit.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 101) + purchase.toString());
            // Only the first product ID is used below, so a purchase with none posts a final error
            // and returns; later purchases in the list are not processed.
            if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                slidCoBit.postFinalError(-1, StringDecoder.decodeKeyFirst((byte) 101, new byte[0], new byte[0]));
                return;
            }
            String productId = purchase.getProducts().get(0);
            String originalJson = purchase.getOriginalJson();
            // The cached record is read again for each purchase, and a blank value sends that
            // purchase straight to verification.
            String billingResponse = BillingManager.getCachedPurchase();
            if (StringUtils.isBlank(billingResponse)) {
                slidCoBit.verifyAndConsume(this.listener.callback, purchase, productId, originalJson);
                continue;
            } else {
                // A cached purchase exists: use it when it matches this product and is still valid
                try {
                    JSONObject jsonObject = new JSONObject(billingResponse);
                    // The stripped value replaces a field of the cached JSON before the JSON is
                    // rebuilt into a Purchase with an empty signature.
                    String processedSignature = slidCoBit.stripTrailingSegment(jsonObject);
                    jsonObject.put(StringDecoder.decodeKeySecond(new byte[0], (byte) 101, new byte[0]), processedSignature);
                    LogHelper.debug(slidCoBit.logTag, StringDecoder.decodeKeyFirst((byte) 101, new byte[0], new byte[0]) + jsonObject.toString());
                    Purchase parsedPurchase = new Purchase(jsonObject.toString(), "");
                    boolean isValid = slidCoBit.isExpiryInFuture(jsonObject);
                    // Both checks must hold; a cached record for another product, or one whose
                    // expiry is not in the future, falls back to verifyAndConsume.
                    if (jsonObject.optString(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 101)).equals(productId) && isValid) {
                        slidCoBit.ownedProducts.addAll(parsedPurchase.getProducts());
                        slidCoBit.postPurchaseResult(parsedPurchase, billingResponse);
                    } else {
                        slidCoBit.verifyAndConsume(this.listener.callback, purchase, productId, originalJson);
                    }
                } catch (JSONException e) {
                    // A malformed cached record is only logged, so that purchase gets no result
                    // and the loop moves on to the next one.
                    LogHelper.debug(slidCoBit.logTag, e.getMessage());
                }
            }
        }
    }
}
