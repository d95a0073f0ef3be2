/*
 * Runnable that asks the shared billing client for the details of a single SKU of the given type.
 * The response goes straight to the supplied listener, which can be any
 * SkuDetailsResponseListener; BillingFlowLauncher and SubscriptionUpgradeListener are both of that
 * type.
 */
package velviLin.lockLoc.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

class SkuDetailsQueryTask implements Runnable
{
	final BillingManager manager;
	final String sku;
	final String type;
	final SkuDetailsResponseListener listener;

	SkuDetailsQueryTask(BillingManager manager, String sku, String type, SkuDetailsResponseListener listener)
	{
		this.manager = manager;
		this.sku = sku;
		this.type = type;
		this.listener = listener;
	}

	@Override
	public void run()
	{
		// With no client the task returns silently and the listener is never called, so the caller
		// gets no failure signal.
		if (BillingManager.billingClient == null)
		{
			return;
		}
		ArrayList<String> skuList = new ArrayList<>();
		skuList.add(sku);
		if (!skuList.isEmpty())
		{
			SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder();
			skuDetailsParams.setSkusList(skuList).setType(type);
			BillingManager.billingClient.querySkuDetailsAsync(skuDetailsParams.build(), listener);
		}
	}
}
