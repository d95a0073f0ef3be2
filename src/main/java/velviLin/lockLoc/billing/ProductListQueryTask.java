package velviLin.lockLoc.billing;

import com.android.billingclient.api.QueryProductDetailsParams;

import stringcodec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable task for querying list of products asynchronously.
 * Handles queries for all available products of a given type.
 */
class ProductListQueryTask implements Runnable {

    /** Parent billing manager instance. */
    final BillingManager billingManager;

    /** Purchase tracker for callback notifications. */
    final PurchaseStateListener callback;

    /** Product type to query. */
    final String productType;

    /**
     * Constructor for ProductListQueryTask.
     * @param billingManager Parent billing manager instance
     * @param callback PurchaseStateListener for callback notifications
     * @param productType Product type to query
     */
    ProductListQueryTask(BillingManager billingManager, PurchaseStateListener callback, String productType) {
        this.billingManager = billingManager;
        this.callback = callback;
        this.productType = productType;
    }

    /**
     * Executes the product list query.
     * Validates billing client and constructs product list based on type.
     * Delegates results to ProductDetailsListener for processing.
     */
    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            callback.onBillingError(BillingFailure.QUERY_FAILED, true);
            return;
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        if (productType.equals(StringDecoder.decodeLeading((byte) -11, new byte[]{}, new byte[]{}))) {
            for (String sku : BillingManager.inappSkus) {
                productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                        .setProductType(StringDecoder.decodeLeading((byte) -11, new byte[]{}, new byte[]{})).build());
            }

        } else if (productType.equals(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -11))) {
            for (String sku : BillingManager.subsSkus) {
                productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                        .setProductType(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -11)).build());
            }
        }

        if (!productList.isEmpty()) {
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            BillingManager.billingClient.queryProductDetailsAsync(queryParams, new ProductDetailsListener(this));
        }
    }
}
