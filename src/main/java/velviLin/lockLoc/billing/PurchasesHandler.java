package velviLin.lockLoc.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import stringcodec.StringDecoder;

import java.util.List;

/**
 * Handles purchase queries for specific product IDs.
 * Processes purchase queries and initiates consumption where appropriate.
 */
class PurchasesHandler implements PurchasesResponseListener {

    /** Parent billing manager instance. */
    final BillingManager billingManager;

    /** Activity context for purchase operations. */
    final Activity activity;

    /** List of product IDs being queried. */
    final List productIds;

    /** Corresponding list of offer tokens for consumption. */
    final List offerTokens;

    /**
     * Constructor for PurchasesHandler.
     * @param billingManager Parent billing manager instance
     * @param activity Activity context for purchase operations
     * @param productIds List of product IDs to query
     * @param offerTokens List of offer tokens for consumption when needed
     */
    PurchasesHandler(BillingManager billingManager, Activity activity, List productIds, List offerTokens) {
        this.billingManager = billingManager;
        this.activity = activity;
        this.productIds = productIds;
        this.offerTokens = offerTokens;
    }

    /**
     * Handles the response from purchases query.
     * Processes each purchase whose product is among the queried IDs (or that has no product)
     * and passes the matching offer token when one is available.
     * @param billingResult Result of the billing operation
     * @param purchases List of purchases found for the query
     */
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        billingManager.onPurchasesUpdated(billingManager.getActivityKey(activity),
                StringDecoder.decodeLeading((byte) -11, new byte[]{}, new byte[]{}), purchases);
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().size() > 0) {
                    int index = productIds.indexOf(purchase.getProducts().get(0));
                    if (index != -1) {
                        if (offerTokens != null && index < offerTokens.size()) {
                            billingManager.consumePurchaseWithToken(activity, purchase, (String) offerTokens.get(index));
                        } else {
                            billingManager.consumePurchaseWithToken(activity, purchase, null);
                        }
                    }
                } else {
                    billingManager.consumePurchaseWithToken(activity, purchase, null);
                }
            }
        }
    }
}
