/*
 * Runnable that queries SKU details for either BillingManager.inAppSkus or subsSkus, chosen by
 * type. It routes the response to SkuDetailsListener, which broadcasts the result to all
 * registered listeners.
 */
package velviLin.lockLoc.billing;

import strings.StringDecoder;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

class SkuDetailsLoadTask implements Runnable
{
	final BillingManager manager;
	final String sku;
	final String type;

	SkuDetailsLoadTask(BillingManager manager, String sku, String type)
	{
		this.manager = manager;
		this.sku = sku;
		this.type = type;
	}

	@Override
	public void run()
	{

		// With no client, every listener gets a SKU_DETAILS state change and no query is made. The
		// change is enabled only for listeners whose sku equals this task's sku.
		if (BillingManager.billingClient == null)
		{
			for (BillingListener listener : BillingManager.listeners)
			{
				listener.onStateChanged(BillingEventType.SKU_DETAILS, listener.sku.equals(sku));
			}
			return;
		}
		ArrayList<String> skuList = new ArrayList<>();
		// Any type other than the two decoded strings leaves the list empty, so nothing is queried
		// and no listener hears back.
		if (type.equals(StringDecoder.errorCode(new byte[]{}, (byte)3, new byte[]{})))
		{
			skuList.addAll(BillingManager.inAppSkus);
		}
		else if (type.equals(StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte)3)))
		{
			skuList.addAll(BillingManager.subsSkus);
		}
		if (!skuList.isEmpty())
		{
			SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder();
			skuDetailsParams.setSkusList(skuList).setType(type);
			BillingManager.billingClient.querySkuDetailsAsync(skuDetailsParams.build(), new SkuDetailsListener(manager, type, sku));
		}
	}
}
