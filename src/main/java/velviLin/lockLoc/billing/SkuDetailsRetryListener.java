/*
 * Receives the SKU-details response for a ListedSkuDetailsQueryTask and reports it only to that
 * task's callback, not to BillingManager.listeners. On success it logs the debug message, the
 * count and each SKU. On failure it sends a SKU_DETAILS billing event and, if
 * BillingManager.checkedA is set, logs an error with the response code and debug message.
 */
package velviLin.lockLoc.billing;

import strings.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import velviLin.lockLoc.cache.util.LogHelper;

class SkuDetailsRetryListener implements SkuDetailsResponseListener
{
	/**
	 * Only the task's callback and type fields are read from it.
	 */
	final ListedSkuDetailsQueryTask retryTask;

	SkuDetailsRetryListener(ListedSkuDetailsQueryTask retryTask)
	{
		this.retryTask = retryTask;
	}

	@Override
	public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList)
	{
		// An OK response with a null list still counts as a failure.
		if (billingResult.getResponseCode() == BillingResponseCode.OK && skuDetailsList != null)
		{
			LogHelper.debug(StringDecoder.errorCode(new byte[]{}, (byte)69, new byte[]{}), StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte)69) + billingResult.getDebugMessage());
			LogHelper.debug(StringDecoder.errorCode(new byte[]{}, (byte)69, new byte[]{}), StringDecoder.textOf((byte)69, new byte[]{}, new byte[]{}) + skuDetailsList.size());
			
			for (SkuDetails skuDetails : skuDetailsList)
			{
				LogHelper.debug(StringDecoder.errorCode(new byte[]{}, (byte)69, new byte[]{}), StringDecoder.textOf((byte)69, new byte[]{}, new byte[]{}) + skuDetails.getSku());
			}
			// The type string fills the eventSku argument. Enabled is fixed at true because the
			// result is addressed to one callback only.
			retryTask.callback.onSkuDetailsLoaded(retryTask.type, skuDetailsList, true);
		}
		else
		{
			retryTask.callback.onBillingEvent(BillingEventType.SKU_DETAILS, billingResult, true, retryTask.type);
			if (BillingManager.checkedA)
			{
				BillingManager.logError(StringDecoder.errorCode(new byte[]{}, (byte)69, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.textOf((byte)69, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
			}
		}
	}
}
