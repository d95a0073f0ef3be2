/*
 * Runnable that queries SKU details for a whole SKU list held by BillingManager, chosen by the
 * type string, and delivers the answer to one callback through SkuDetailsRetryListener. That
 * listener reads the task's callback and type fields back when the response arrives.
 */
package velviLin.lockLoc.billing;

import strings.StringDecoder;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

class ListedSkuDetailsQueryTask implements Runnable
{
	final BillingManager manager;
	final BillingListener callback;
	final String type;

	ListedSkuDetailsQueryTask(BillingManager manager, BillingListener callback, String type)
	{
		this.manager = manager;
		this.callback = callback;
		this.type = type;
	}

	@Override
	public void run()
	{
		// With no client yet, the callback gets a SKU_DETAILS state change instead of being left
		// waiting, and no query is sent.
		if (BillingManager.billingClient == null)
		{
			callback.onStateChanged(BillingEventType.SKU_DETAILS, true);
			return;
		}
		ArrayList<String> skuList = new ArrayList<>();
		// Only two decoded type strings select a list. Any other type leaves skuList empty, so no
		// query is sent and the callback hears nothing.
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
			BillingManager.billingClient.querySkuDetailsAsync(skuDetailsParams.build(), new SkuDetailsRetryListener(this));
		}
	}
}
