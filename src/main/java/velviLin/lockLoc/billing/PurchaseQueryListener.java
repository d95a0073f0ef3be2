/*
 * Forwards the result of a purchase query to the manager, which handles the returned purchases for
 * the sku it resolves from the stored activity.
 */
package velviLin.lockLoc.billing;

import app.resources2.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchaseQueryListener implements PurchasesResponseListener {
    final BillingManager manager;
    final Activity activity;

    PurchaseQueryListener(BillingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        // The purchase list goes to handlePurchaseQuery with the resolved sku and a decoded string
        // argument. billingResult itself is not read here.
        manager.handlePurchaseQuery(manager.resolveSku(activity), StringDecoder.decodeWithLeadingKey((byte) 2, new byte[]{}, new byte[]{}), purchases);
    }
}
