/*
 * Receives the billing library's answer to a purchase acknowledgement and reports it to every
 * observer in BillingManager's shared static listener list. On success each observer gets
 * onPurchaseHandled. On failure each observer gets onBillingFinished with ACKNOWLEDGE_FAILED, and
 * a debug line with the response code and message is logged when debugging is on.
 */
package velviLin.lockLoc.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
	public AcknowledgeListener(BillingManager billingManager, String sku,
	                           Purchase purchase) {
		this.owner = billingManager;
		this.sku = sku;
		this.purchase = purchase;
	}

	final BillingManager owner;
	private String sku;
	private Purchase purchase;

	@Override
	public void onAcknowledgePurchaseResponse(BillingResult responseCode) {
		if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			for (PurchaseStateListener observer : BillingManager.purchaseListeners) {
				// The flag is true only for observers whose last requested product equals the sku
				// this acknowledgement was started for.
				observer.onPurchaseHandled(purchase, observer.lastProductId.equals(sku));
			}
		} else {
			for (PurchaseStateListener observer : BillingManager.purchaseListeners) {
				// A purchase with no products has no id to look up a type for, so an empty type
				// string is passed instead.
				if (purchase.getProducts().size() > 0)
					observer.onBillingFinished(BillingFailure.ACKNOWLEDGE_FAILED, responseCode, observer.lastProductId.equals(sku), owner.getSkuType(purchase.getProducts().get(0)));
				else {
					observer.onBillingFinished(BillingFailure.ACKNOWLEDGE_FAILED, responseCode, observer.lastProductId.equals(sku), "");
				}
			}
			if (BillingManager.debugEnabled)
				BillingManager.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 54) + responseCode.getResponseCode() + StringDecoder.unscramble(new byte[]{}, (byte) 54, new byte[]{}) + responseCode.getDebugMessage());
		}
	}
}
