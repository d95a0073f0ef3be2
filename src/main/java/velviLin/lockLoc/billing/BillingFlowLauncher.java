/*
 * Receives SKU details from an asynchronous query and starts the Play Billing purchase flow for
 * the first returned SKU. The flow runs on the stored activity and uses the shared static client
 * held by BillingManager.
 */
package velviLin.lockLoc.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class BillingFlowLauncher implements SkuDetailsResponseListener
{
	final BillingManager manager;
	final Activity activity;

	BillingFlowLauncher(BillingManager manager, Activity activity)
	{
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList)
	{
		BillingFlowParams flowParams;
		// The billing result is never checked. Only a non-empty list starts the flow; a null or
		// empty list drops the response without telling anyone.
		if (skuDetailsList != null && !skuDetailsList.isEmpty())
		{
			flowParams = BillingFlowParams.newBuilder()
					.setSkuDetails(skuDetailsList.get(0))
					.build();
			BillingManager.billingClient.launchBillingFlow(activity, flowParams);
		}
	}

}
