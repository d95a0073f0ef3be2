/*
 * Handles the billing connection's lifecycle events and passes them to the static observer list in
 * BillingManager. A disconnect resets every observer. A successful setup tells each observer the
 * service is ready. The owner then queries in-app and subscription items and fetches existing
 * in-app purchases, feeding them into owner.onPurchasesUpdated as if they had just arrived. A
 * failed setup logs the code and message and reports SETUP_FAILED with a null product type.
 */
package velviLin.lockLoc.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import stringcodec.StringDecoder;

import java.util.List;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class BillingSetupListener implements BillingClientStateListener {
	BillingSetupListener(BillingManager owner, String sku) {
		this.owner = owner;
		this.sku = sku;
	}

	final BillingManager owner;
	final String sku;

	@Override
	public void onBillingServiceDisconnected() {
		for (PurchaseStateListener observer : BillingManager.purchaseListeners) {
			observer.onReset();
		}
		BillingManager.logDebug(StringDecoder.decrypt((byte) -11, new byte[]{}, new byte[]{}));
	}

	@Override
	public void onBillingSetupFinished(BillingResult responseCode) {
		DebugLogger.logInfo((StringDecoder.decrypt((byte) -11, new byte[]{}, new byte[]{})),
				(StringDecoder.decrypt((byte) -11, new byte[]{}, new byte[]{})));
		if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			for (PurchaseStateListener observer : BillingManager.purchaseListeners) {
				// The flag is true only for observers whose last requested product equals the sku
				// this connection was opened for.
				observer.onServiceState(observer.lastProductId.equals(sku));
			}
			// Queries are started only after setup reports OK, because the client cannot serve
			// requests before it is connected.
			owner.queryInappAfterConnect(sku);
			owner.querySubsAfterConnect(sku);
			owner.queryInappPurchases(sku, new PurchasesResponseListener() {
				@Override
				public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
					// Purchases that already exist are routed through the same update path as new
					// ones, so the same handling applies to both.
					owner.onPurchasesUpdated(sku, StringDecoder.unscramble(new byte[]{}, (byte) 62, new byte[]{}), list);
				}
			});
		} else {
			BillingManager.logDebug(StringDecoder.decrypt((byte) -11, new byte[]{}, new byte[]{}) + responseCode.getResponseCode());
			BillingManager.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + responseCode.getDebugMessage());
			for (PurchaseStateListener observer : BillingManager.purchaseListeners) {
				// Setup never reached a product, so null stands in for the product type here,
				// unlike the empty string used by the acknowledgement path.
				observer.onBillingFinished(BillingFailure.SETUP_FAILED, responseCode, observer.lastProductId.equals(sku), null);
			}
		}
	}
}
