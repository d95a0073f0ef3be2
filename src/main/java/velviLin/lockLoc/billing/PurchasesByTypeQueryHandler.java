package velviLin.lockLoc.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchasesByTypeQueryHandler implements PurchasesResponseListener {

	/** The product type the listeners are matched against. */
	private String productType;

	/** The manager instance. */
	final BillingManager manager;

	/**
	 * @param manager The BillingManager instance.
	 */
	public PurchasesByTypeQueryHandler(BillingManager manager, String productType) {
		this.manager = manager;
		this.productType = productType;
	}

	/**
	 * Passes the queried purchases to all listeners, or reports the failure to them.
	 */
	@Override
	public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
			for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
				listener.onPurchasesUpdated(list);
			}
		} else {
			for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
				listener.onBillingFinished(BillingFailure.QUERY_PURCHASES, billingResult, listener.lastProductId.equals(productType), null);
			}

		}

	}
}
