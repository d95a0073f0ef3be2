package velviLin.lockLoc.candidateSigFramework;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;

/**
 * Receives the owned in-app purchases queried for a delivered purchase and checks them on the UI thread.
 */
class PurchaseCallback implements PurchasesResponseListener {
    final PurchaseProcessor processor;
    final Map inAppMap;

    PurchaseCallback(PurchaseProcessor processor, Map inAppMap) {
        this.processor = processor;
        this.inAppMap = inAppMap;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        slidCoBit.activity.runOnUiThread(new PurchaseCallbackTask(this, purchases));
    }
}
