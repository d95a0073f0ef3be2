package velviLin.lockLoc.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;

import stringcodec.StringDecoder;

import java.util.List;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Handles product details query response for upgrade flows.
 * Specifically designed for processing product details when upgrading existing subscriptions.
 */
class UpgradeFlowListener implements ProductDetailsResponseListener {

    /** Parent billing manager instance. */
    final BillingManager billingManager;

    /** Current purchase to be upgraded. */
    final Purchase purchase;

    /** Activity context for launching the upgrade flow. */
    final Activity activity;

    /** Product key for error tracking and callback filtering. */
    final String productKey;

    /**
     * Constructor for UpgradeFlowListener.
     * @param billingManager Parent billing manager instance
     * @param purchase Current purchase to be upgraded
     * @param activity Activity context for launching the upgrade flow
     * @param productKey Product key for error tracking
     */
    UpgradeFlowListener(BillingManager billingManager, Purchase purchase, Activity activity, String productKey) {
        this.billingManager = billingManager;
        this.purchase = purchase;
        this.activity = activity;
        this.productKey = productKey;
    }

    /**
     * Handles the response from product details query for upgrade.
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
            if (purchase.getProducts().size() > 0 && productDetailsList.get(0).getProductId().equals(purchase.getProducts().get(0))) {
                ImmutableList productDetailsParamsList = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0))
                                .setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                );

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .setIsOfferPersonalized(true)
                        .build();
                BillingManager.billingClient.launchBillingFlow(activity, billingFlowParams);
            } else {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(purchase.getPurchaseToken())
                                .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                                .build())
                        .setProductDetailsParamsList(ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetailsList.get(0))
                                        .setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                        .build()
                        ))
                        .setIsOfferPersonalized(true)
                        .build();

                BillingManager.billingClient.launchBillingFlow(activity, billingFlowParams);
            }
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeLeading((byte) -11, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -11) + e.getMessage());
            for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
                boolean origin = listener.lastProductId.equals(productKey);
                listener.onBillingError(BillingFailure.PURCHASE_FAILED, origin);
            }
        }
    }
}
