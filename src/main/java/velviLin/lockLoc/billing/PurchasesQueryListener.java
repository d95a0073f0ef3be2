/*
 * Receives the purchases query result, caches the whole list for the activity, then passes each
 * matching purchase to BillingManager.verifyPurchase with the SKU it replaces, if any. skus and
 * oldSkus are parallel lists: the old SKU for skus[i] sits at oldSkus[i].
 */
package velviLin.lockLoc.billing;

import strings.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchasesQueryListener implements PurchasesResponseListener
{
	final BillingManager manager;
	final Activity activity;
	final List skus;
	final List oldSkus;

	PurchasesQueryListener(BillingManager manager, Activity activity, List skus, List oldSkus)
	{
		this.manager = manager;
		this.activity = activity;
		this.skus = skus;
		this.oldSkus = oldSkus;
	}

	@Override
	public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases)
	{
		manager.cachePurchases(manager.activityKey(activity), StringDecoder.errorCode(new byte[]{}, (byte)3, new byte[]{}), purchases);

		if (purchases != null)
		{
			for (Purchase purchase : purchases)
			{
				if (purchase.getProducts().size() > 0)
				{
					// Only a purchase's first product is matched, and a purchase whose first
					// product is not in skus is not verified.
					int index = skus.indexOf(purchase.getProducts().get(0));
					if (index != -1)
					{
						// Example: with skus [a, b] and oldSkus [x], a purchase of a is verified
						// with x. A purchase of b gives index 1, which is >= size 1, so it is
						// verified with null.
						if (oldSkus == null || index >= oldSkus.size())
						{
							manager.verifyPurchase(activity, purchase, null);
						}
						else
						{
							manager.verifyPurchase(activity, purchase, (String) oldSkus.get(index));
						}
					}
				}
				else
				{
					// Purchases that carry no products are still verified, with no old SKU.
					manager.verifyPurchase(activity, purchase, null);
				}
			}
		}
	}
}
