package velviLin.lockLoc.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import stringcodec.StringDecoder;

import java.util.List;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Handles product details query response for the product list query task.
 * Processes the results of a ProductDetails query and forwards them to the listener.
 */
class ProductDetailsListener implements ProductDetailsResponseListener {

    /** Parent task containing callback and product type info. */
    final ProductListQueryTask parent;

    /**
     * Constructor for ProductDetailsListener.
     * @param parent The parent ProductListQueryTask containing callback and product type
     */
    ProductDetailsListener(ProductListQueryTask parent) {
        this.parent = parent;
    }

    /**
     * Handles the response from product details query.
     * @param billingResult Result of the billing operation
     * @param queryProductDetailsResult Result containing product details
     */
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
            DebugLogger.logDebug(StringDecoder.decodeMiddle(new byte[]{}, (byte) -127, new byte[]{}),
                    StringDecoder.decodeLeading((byte) -127, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            DebugLogger.logDebug(StringDecoder.decodeMiddle(new byte[]{}, (byte) -127, new byte[]{}),
                    StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -127) + productDetailsList.size());
            for (ProductDetails pd : productDetailsList) {
                DebugLogger.logVerbose(StringDecoder.decodeMiddle(new byte[]{}, (byte) -127, new byte[]{}),
                        StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -127) + pd.getProductId());
            }
            parent.callback.onProductDetailsLoaded(parent.productType, productDetailsList, true);
        } else {
            parent.callback.onBillingFinished(BillingFailure.QUERY_FAILED, billingResult, true, parent.productType);
            if (BillingManager.debugEnabled) {
                BillingManager.logDebug(StringDecoder.decodeMiddle(new byte[]{}, (byte) -127, new byte[]{})
                        + billingResult.getResponseCode()
                        + StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -127)
                        + billingResult.getDebugMessage());
            }
        }
    }
}
