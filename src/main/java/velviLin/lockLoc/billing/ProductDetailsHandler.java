/*
 * Receives the answer to a product details query for one product id and passes it to every
 * listener in BillingManager.purchaseListeners. A reply counts as success only when the response
 * code is OK and the details list is not null. On success the list size and each product id are
 * logged, and each listener gets onProductDetailsLoaded. Otherwise each listener gets
 * onBillingFinished with PRODUCT_DETAILS and the requested id, and the code and message are logged
 * when debugging is on.
 */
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
 * Passes the loaded product details to the registered listeners, or reports the failure to them.
 */
class ProductDetailsHandler implements ProductDetailsResponseListener {

	/** The requested product id. */
	private String productId;

	/** The product type the listeners are matched against. */
	private String productType;


	/**
	 * @param productType
	 *            The product type of the request.
	 */
	public ProductDetailsHandler(String productId, String productType) {
		this.productId = productId;
		this.productType = productType;
	}

	@Override
	public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
		final List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
		// An OK code that comes with a null list is handled as a failure, so listeners never
		// receive a null details list.
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
			DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -22, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -22) + billingResult.getDebugMessage());
			DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -22, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -22, new byte[]{}, new byte[]{}) + productDetailsList.size());
			for (ProductDetails productDetails : productDetailsList) {
				DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -22, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -22) + productDetails.getProductId());
			}
			for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
				// Each listener receives the whole list, not only the entry for productId; the
				// last argument is true for a listener whose lastProductId equals the stored
				// product type.
				listener.onProductDetailsLoaded(productId, productDetailsList, listener.lastProductId.equals(productType));
			}
		} else {
			for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
				// Unlike the consume failure, this failure passes the requested product id as the
				// last argument instead of null.
				listener.onBillingFinished(BillingFailure.PRODUCT_DETAILS, billingResult, listener.lastProductId.equals(productType), productId);
			}
			if (BillingManager.debugEnabled) BillingManager.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -22, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -22, new byte[]{}) + billingResult.getDebugMessage());
		}
	}
}
