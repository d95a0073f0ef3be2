package velviLin.lockLoc.billing;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable task for querying product details asynchronously.
 * Handles queries for single products with customizable response listeners.
 */
class ProductQueryTask implements Runnable {

    /** Parent billing manager instance. */
    final BillingManager billingManager;

    /** Product ID to query. */
    final String productId;

    /** Product type. */
    final String productType;

    /** Response listener for handling query results. */
    final ProductDetailsResponseListener listener;

    /**
     * Constructor for ProductQueryTask.
     * @param billingManager Parent billing manager instance
     * @param productId Product ID to query
     * @param productType Product type
     * @param listener Response listener for query results
     */
    ProductQueryTask(BillingManager billingManager, String productId, String productType, ProductDetailsResponseListener listener) {
        this.billingManager = billingManager;
        this.productId = productId;
        this.productType = productType;
        this.listener = listener;
    }

    /**
     * Executes the product details query.
     * Validates billing client and constructs the query parameters.
     * Delegates result handling to the configured listener.
     */
    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            return;
        }

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());

        if (!productList.isEmpty()) {
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            BillingManager.billingClient.queryProductDetailsAsync(queryParams, listener);
        }
    }
}
