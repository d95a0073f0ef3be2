/*
 * Handles the purchase history response by broadcasting to every registered BillingListener. On
 * success listeners receive the records; otherwise they receive a PURCHASE_HISTORY billing event
 * carrying the failing result.
 */
package velviLin.lockLoc.billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener
{
	final BillingManager manager;
	private String listenerId;

	public PurchaseHistoryListener(BillingManager manager, String listenerId)
	{
		this.manager = manager;
		this.listenerId = listenerId;
	}

	// implementation of PurchaseHistoryResponseListener.onPurchaseHistoryResponse
	@Override
	public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> history)
	{
		// A null history counts as a failure even when the response code is OK.
		if (billingResult.getResponseCode() == BillingResponseCode.OK && history != null)
		{
			for (BillingListener listener : BillingManager.listeners)
			{
				listener.onPurchaseHistoryLoaded(history);
			}
		}
		else
		{
			for (BillingListener listener : BillingManager.listeners)
			{
				// The enabled flag is true only for listeners whose sku equals the id this
				// listener was built with, and no SKU is sent with the event.
				listener.onBillingEvent(BillingEventType.PURCHASE_HISTORY, billingResult, listener.sku.equals(listenerId), null);
			}
		}
	}
}
