package velviLin.lockLoc.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import stringcodec.StringDecoder;

import java.util.List;

/**
 * Passes the queried purchases on to the manager, together with the product type resolved for the activity.
 */
class PurchasesQueryHandler implements PurchasesResponseListener {

	/** The manager instance. */
	final BillingManager manager;

	final Activity activity;

	/**
	 * @param manager The BillingManager instance.
	 */
	PurchasesQueryHandler(BillingManager manager, Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
		manager.onPurchasesUpdated(manager.getActivityKey(activity), StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}), list);
	}

}
