/*
 * Base callback type for billing events in which every method is a no-op or returns a fixed
 * answer, so subclasses override only what they need. The dispatchers loop over
 * BillingManager.listeners and compare each listener's sku field with their own value to compute
 * the enabled flag they pass in.
 */
package velviLin.lockLoc.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class BillingListener
{
	/**
	 * The dispatchers call equals on this field, so it must hold a non-null value before the
	 * listener is registered.
	 */
	public String sku = null;
	
	public void onBillingEvent(@NonNull BillingEventType event, BillingResult result, boolean enabled, String eventSku)
	{
	}

	public void onConnectionChanged(boolean connected)
	{
	}

	public void onReset()
	{
	}

	public void onStateChanged(@NonNull BillingEventType event, boolean enabled)
	{
	}

	/**
	 * By default no purchase is skipped and every purchase is handled.
	 */
	public boolean shouldSkipPurchase(@NonNull String sku, @NonNull Purchase purchase, boolean enabled)
	{
		return false;
	}

	public boolean shouldHandlePurchase(@NonNull Purchase purchase, boolean verified)
	{
		return true;
	}

	public void onPurchaseVerified(Purchase purchase, @NonNull String sku, boolean enabled)
	{
	}

	public void onPurchaseUpdated(Purchase purchase)
	{
	}

	public void onPurchaseProcessed(Purchase purchase, boolean enabled)
	{
	}

	public void onPurchaseHistoryLoaded(@NonNull List<PurchaseHistoryRecord> purchaseHistory)
	{
	}

	public void onSkuDetailsLoaded(@NonNull String eventSku, @NonNull List<SkuDetails> skuDetails, boolean enabled)
	{
	}
}
