/*
 * Starts a purchase flow from a SKU-details response, either as a plain purchase or as a
 * subscription change that replaces the held purchase. The choice depends on whether the first
 * returned SKU equals the held purchase's first SKU.
 */
package velviLin.lockLoc.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class SubscriptionUpgradeListener implements SkuDetailsResponseListener
{

	final BillingManager manager;
	final Purchase purchase;
	final Activity activity;

	SubscriptionUpgradeListener(BillingManager manager, Purchase purchase, Activity activity)
	{
		this.manager = manager;
		this.purchase = purchase;
		this.activity = activity;
	}

	@Override
	public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList)
	{
		BillingFlowParams flowParams;
		// A null or empty list launches nothing, and the billing result is not inspected.
		if (skuDetailsList != null && !skuDetailsList.isEmpty())
		{
			// Same SKU as the held purchase: launch a plain flow with no update parameters.
			if (purchase.getSkus().size() > 0 && skuDetailsList.get(0).getSku().equals(purchase.getSkus().get(0)))
			{
				flowParams = BillingFlowParams.newBuilder()
						.setSkuDetails(skuDetailsList.get(0))
						.build();
				BillingManager.billingClient.launchBillingFlow(activity, flowParams);
			}
			else
			{
				// Different SKU: the old purchase's token tells Play Billing which subscription is
				// being replaced, and proration mode 1 is passed as is.
				flowParams = BillingFlowParams.newBuilder()
						.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
								.setOldSkuPurchaseToken(purchase.getPurchaseToken())
								.setReplaceSkusProrationMode(1)
								.build())
						.setSkuDetails(skuDetailsList.get(0))
						.build();
				BillingManager.billingClient.launchBillingFlow(activity, flowParams);
			}
		}
	}

}
