/*
 * Billing-library listener that takes a queried purchase list and posts it to the UI thread of the
 * stored opPopScroll. There, a PurchaseProcessor2 task handles it together with this callback.
 */
package velviLin.lockLoc.candidateSigFramework;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import fentaZo.taCall.interpreterHa.opPopScroll;

/**
 * Receives the owned purchases queried on restore and checks them on the UI thread.
 */
class PurchasesQueryCallback implements PurchasesResponseListener {
    final opPopScroll popScroll;

    PurchasesQueryCallback(opPopScroll popScroll) {
        this.popScroll = popScroll;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        // Only the purchase list is passed on, and the billing result is not forwarded. The work
        // is posted to the UI thread instead of being done inside this callback.
        popScroll.runOnUiThread(new PurchaseProcessor2(this, purchases));
    }
}
