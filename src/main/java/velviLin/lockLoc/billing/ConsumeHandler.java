/*
 * Receives the result of consuming one purchase and fans it out to every listener in the static
 * BillingManager.purchaseListeners list. On an OK response each listener gets onPurchaseRestored
 * with the purchase stored at construction and the returned token. On any other response each
 * listener gets onBillingFinished with CONSUME, and the code and debug message are logged when
 * debugging is on. The stored product type is compared with each listener's lastProductId to
 * produce the boolean passed along.
 */
package velviLin.lockLoc.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

class ConsumeHandler implements ConsumeResponseListener {

	/** The manager instance. */
	final BillingManager manager;

	/** The product type the listeners are matched against. */
	private String productType;

	/** The purchase, which is consumed. */
	private Purchase purchase;

	/**
	 * @param manager The BillingManager instance.
	 */
	public ConsumeHandler(BillingManager manager, String productType, Purchase purchase) {
		this.manager = manager;
		this.productType = productType;
		this.purchase = purchase;
	}


	@Override
	public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
				// The purchase handed on is the one given to the constructor; it is not looked up
				// from the returned token.
				listener.onPurchaseRestored(purchase, purchaseToken, listener.lastProductId.equals(productType));
			}
		} else {
			for (PurchaseStateListener listener : BillingManager.purchaseListeners) {
				listener.onBillingFinished(BillingFailure.CONSUME, billingResult, listener.lastProductId.equals(productType), null);
			}
			if (BillingManager.debugEnabled) BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) -115, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -115) + billingResult.getDebugMessage());
		}
	}

}
