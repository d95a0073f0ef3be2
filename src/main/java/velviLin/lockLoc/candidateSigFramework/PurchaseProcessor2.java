/*
 * Runnable that works through the purchases returned by a query and decides, for each one, whether
 * to reuse a saved token or verify the purchase again. With no saved token, or when the saved
 * token does not match, the purchase goes to slidCoBit.verifyPurchase. A matching saved token is
 * rebuilt into a Purchase whose products are added to purchasedProducts before it is dispatched. A
 * null or empty list triggers processCachedPurchase instead.
 */
package velviLin.lockLoc.candidateSigFramework;

import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import velviLin.lockLoc.cache.logging.Logger;
import velviLin.lockLoc.cache.logging.MemoryFormatter;
import velviLin.lockLoc.billing.BillingManager;

/**
 * Handles the purchases returned by a purchase query.
 */
class PurchaseProcessor2 implements Runnable {
    final PurchasesQueryCallback outer;
    /**
     * Raw list whose elements are treated as Purchase objects in run.
     */
    final List purchases;

    PurchaseProcessor2(PurchasesQueryCallback callback, List purchases) {
        outer = callback;
        this.purchases = purchases;
    }

    public void run() {
        if (this.purchases != null && this.purchases.size() != 0) {
            for (Purchase purchase : (List<Purchase>) this.purchases) {
                slidCoBit.logWithTimestamp(StringDecoder.decodeKeyFirst((byte)194, new byte[]{}, new byte[]{}) + purchase.toString());
                if (purchase.getProducts() != null && purchase.getProducts().size() != 0) {
                    String productId = (String) purchase.getProducts().get(0);
                    String origJson = purchase.getOriginalJson();
                    // The saved token is read inside the loop, once for each purchase.
                    String savedToken = BillingManager.getSavedToken();

                    if (MemoryFormatter.isBlank(savedToken)) {
                        slidCoBit.verifyPurchase(outer.popScroll, purchase, productId, origJson);
                    } else {
                        try {
                            JSONObject json = new JSONObject(savedToken);
                            // A field of the saved JSON is overwritten with the result of
                            // trimOrderSuffix before the JSON is rebuilt into a Purchase, so the
                            // restored purchase carries the trimmed value.
                            json.put(StringDecoder.decodeKeyFirst((byte)194, new byte[]{}, new byte[]{}), slidCoBit.trimOrderSuffix(json));
                            Logger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 194, new byte[]{}), StringDecoder.decodeKeyFirst((byte)194, new byte[]{}, new byte[]{}) + json.toString());
                            Purchase restored = new Purchase(json.toString(), "");
                            boolean timeVal = slidCoBit.isSubscriptionActive(json);
                            String packageName = json.optString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 194, new byte[]{}));
                            // Both conditions must hold: the field read from the saved JSON must
                            // equal the first product id of the queried purchase, and
                            // isSubscriptionActive must return true; otherwise the fresh purchase
                            // is verified as if no token were saved.
                            if (packageName.equals(productId) && timeVal) {
                                slidCoBit.purchasedProducts.addAll(restored.getProducts());
                                slidCoBit.dispatchPurchase(restored, savedToken);
                            } else {
                                slidCoBit.verifyPurchase(outer.popScroll, purchase, productId, origJson);
                            }
                        } catch (JSONException e) {
                            // A saved token that fails to parse is only logged; the current
                            // purchase is then neither verified nor dispatched, and the loop moves
                            // on.
                            Logger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 194, new byte[]{}), e.getMessage());
                        }
                    }
                } else {
                    // Posting the error with code -1 returns from run, so purchases after this one
                    // in the list are not processed.
                    slidCoBit.postErrorMessage(-1, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)194));
                    return;
                }
            }
        } else {
            slidCoBit.processCachedPurchase(outer.popScroll);
        }
    }
}
