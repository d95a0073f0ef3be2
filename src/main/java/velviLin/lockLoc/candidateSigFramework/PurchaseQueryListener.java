package velviLin.lockLoc.candidateSigFramework;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchaseQueryListener implements PurchasesResponseListener {
    PurchaseQueryListener() {
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            BillingManager.logWithTimestamp(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]) + purchases.size());
            for (Purchase p : purchases) {
                BillingManager.logWithTimestamp(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]) + p.toString());
                if (p.getProducts().size() > 0 && BillingManager.restoredPurchases.contains(p.getProducts().get(0))) {
                    BillingManager.logWithTimestamp(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]) + p.getProducts().get(0));
                    BillingManager.purchasedProducts.add(p.getProducts().get(0));
                    BillingManager.processPurchase(p);
                }
            }
        }
        BillingManager.historyChecked = true;
        BillingManager.logRestoreState();
    }
}
