package velviLin.lockLoc.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;

import stringcodec.StringDecoder;

import java.util.List;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Handles product details query response for purchase launching.
 * Processes the response and initiates the purchase flow UI.
 */
class PurchaseLaunchListener implements ProductDetailsResponseListener {

    /** Parent billing manager instance. */
    final BillingManager billingManager;

    /** Product type being purchased. */
    final String productType;

    /** Activity context for launching the billing flow. */
    final Activity activity;

    /** Product key for error tracking and callback filtering. */
    final String productKey;

    /**
     * Constructor for PurchaseLaunchListener.
     * @param billingManager Parent billing manager instance
     * @param productType Product type being purchased
     * @param activity Activity context for launching the billing flow
     * @param productKey Product key for error tracking
     */
    PurchaseLaunchListener(BillingManager billingManager, String productType, Activity activity, String productKey) {
        this.billingManager = billingManager;
        this.productType = productType;
        this.activity = activity;
        this.productKey = productKey;
    }

    /**
     * Handles the response from product details query and launches the billing flow.
     * @param billingResult Result of the billing operation
     * @param queryProductDetailsResult Result containing product details
     */
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
        try {
            List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
            if (productDetailsList == null || productDetailsList.isEmpty()) {
                return;
            }

            ImmutableList productDetailsParamsList;
            if (StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -11).equals(productType)) {
                productDetailsParamsList = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0))
                                .setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                );
            } else {
                productDetailsParamsList = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0))
                                .setOfferToken(productDetailsList.get(0).getOneTimePurchaseOfferDetails().getOfferToken())
                                .build()
                );
            }

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setIsOfferPersonalized(true)
                    .build();

            BillingManager.billingClient.launchBillingFlow(activity, billingFlowParams);
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeLeading((byte) -11, new byte[]{}, new byte[]{}), e.getMessage());
            for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
                boolean origin = listener.lastProductId.equals(productKey);
                listener.onBillingError(BillingFailure.PURCHASE_FAILED, origin);
            }
        }
    }
}
