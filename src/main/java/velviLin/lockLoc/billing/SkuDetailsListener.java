/*
 * Handles a SKU-details response for BillingManager's listeners. On success it logs the debug
 * message, the count and each returned SKU, then hands the list to every listener. On failure it
 * sends each listener a SKU_DETAILS billing event and, when BillingManager.checkedA is set, logs
 * the response code and debug message as an error.
 */
package velviLin.lockLoc.billing;

import strings.StringDecoder;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import velviLin.lockLoc.cache.util.LogHelper;

class SkuDetailsListener implements SkuDetailsResponseListener
{
	final BillingManager manager;
	/**
	 * Passed back to listeners as the event SKU in both branches.
	 */
	private String sku;
	/**
	 * Compared with each listener's sku field to compute the enabled flag.
	 */
	private String type;

	public SkuDetailsListener(BillingManager manager, String sku, String type)
	{
		this.manager = manager;
		this.sku = sku;
		this.type = type;
	}

	@Override
	public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList)
	{
		// An OK response with a null list takes the failure branch, so listeners see a billing
		// event rather than an empty load.
		if (billingResult.getResponseCode() == BillingResponseCode.OK && skuDetailsList != null)
		{
			LogHelper.debug(StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte)-12), StringDecoder.errorCode(new byte[]{}, (byte)-12, new byte[]{}) + billingResult.getDebugMessage());
			LogHelper.debug(StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte)-12), StringDecoder.textOf((byte)-12, new byte[]{}, new byte[]{}) + skuDetailsList.size());
			
			for (SkuDetails skuDetails : skuDetailsList)
			{
				// Writes one debug line per returned SKU, built from the same StringDecoder calls
				// as the count line.
				LogHelper.debug(StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte)-12), StringDecoder.textOf((byte)-12, new byte[]{}, new byte[]{}) + skuDetails.getSku());
			}
			for (BillingListener listener : BillingManager.listeners)
			{
				listener.onSkuDetailsLoaded(sku, skuDetailsList, listener.sku.equals(type));
			}
		}
		else
		{
			for (BillingListener listener : BillingManager.listeners)
			{
				listener.onBillingEvent(BillingEventType.SKU_DETAILS, billingResult, listener.sku.equals(type), sku);
			}
			if (BillingManager.checkedA)
			{
				BillingManager.logError(StringDecoder.errorCode(new byte[]{}, (byte)-12, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte)-12) + billingResult.getDebugMessage());
			}
		}
	}
}
