package velviLin.lockLoc.billing;

import com.android.billingclient.api.QueryProductDetailsParams;

import stringcodec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Runnable task for querying and logging the available products of one type.
 */
class LoggingQueryTask implements Runnable {

    /** Parent billing manager instance. */
    final BillingManager billingManager;

    /** Product key for error tracking and callback filtering. */
    final String productKey;

    /** Product type being queried. */
    final String productType;

    /**
     * Constructor for LoggingQueryTask.
     * @param billingManager Parent billing manager instance
     * @param productKey Product key for error tracking
     * @param productType Product type to query
     */
    LoggingQueryTask(BillingManager billingManager, String productKey, String productType) {
        this.billingManager = billingManager;
        this.productKey = productKey;
        this.productType = productType;
    }

    /**
     * Executes the logging product query.
     * Queries all available products of the specified type, logging each product ID.
     * Uses ProductDetailsHandler to process the results.
     */
    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
                boolean origin = listener.lastProductId.equals(productKey);
                listener.onBillingError(BillingFailure.QUERY_FAILED, origin);
            }
            return;
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        if (productType.equals(StringDecoder.decodeLeading((byte) -11, new byte[]{}, new byte[]{}))) {
            for (String sku : BillingManager.inappSkus) {
                DebugLogger.logVerbose(StringDecoder.decodeLeading((byte) -11, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeMiddle(new byte[]{}, (byte) -11, new byte[]{}) + sku);
                productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                        .setProductType(StringDecoder.decodeLeading((byte) -11, new byte[]{}, new byte[]{})).build());
            }
        } else if (productType.equals(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -11))) {
            for (String sku : BillingManager.subsSkus) {
                DebugLogger.logVerbose(StringDecoder.decodeLeading((byte) -11, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -11) + sku);
                productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                        .setProductType(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -11)).build());
            }
        }
        if (!productList.isEmpty()) {
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            BillingManager.billingClient.queryProductDetailsAsync(queryParams, new ProductDetailsHandler(productType, productKey));
        }
    }
}
