/*
 * Base listener for billing events, meant to be subclassed, where each method body is empty or
 * returns a fixed answer. Subclasses override only the events they need. The two answering methods
 * decide how purchases are handled, and their defaults are to accept every purchase as valid and
 * to consume none.
 */
package velviLin.lockLoc.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Listener of BillingManager's billing events; every method does nothing until a subclass overrides it.
 * lastProductId holds the key of the activity the listener is bound to.
 */
public class PurchaseStateListener
{
	/**
	 * Starts as null and stays null until an owner assigns a key.
	 */
	public String lastProductId = null;

	public void onBillingFinished(@NonNull BillingFailure failure, BillingResult result, boolean current, String productId)
	{
	}

	public void onServiceState(boolean current)
	{
	}

	public void onReset()
	{
	}

	public void onBillingError(@NonNull BillingFailure failure, boolean current)
	{
	}

	public boolean shouldConsume(@NonNull String productType, @NonNull Purchase purchase, boolean current)
	{
		// The default declines consumption, so purchases are kept unless a subclass returns true.
		return false;
	}

	public boolean isPurchaseValid(@NonNull Purchase purchase, boolean current)
	{
		// The default treats every purchase as valid, so any check has to be supplied by
		// overriding this method.
		return true;
	}

	public void onPurchaseRestored(Purchase purchase, @NonNull String purchaseToken, boolean current)
	{
	}

	public void onPurchaseFailed(Purchase purchase)
	{
	}

	public void onPurchaseHandled(Purchase purchase, boolean current)
	{
	}

	public void onPurchasesUpdated(@NonNull List<Purchase> purchases)
	{
	}

	public void onProductDetailsLoaded(@NonNull String productType, @NonNull List<ProductDetails> productDetails, boolean current)
	{
	}
}
