/*
 * Handles the result of a purchases query. On response code 0, each purchase whose first product
 * id is in restoredPurchases is added to purchasedProducts and posted. The history check is then
 * marked done and the restore state is logged, whether or not the query succeeded.
 */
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
            slidCoBit.logWithTimestamp(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]) + purchases.size());
            for (Purchase p : purchases) {
                slidCoBit.logWithTimestamp(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]) + p.toString());
                // Only the first product id of each purchase is checked, and purchases with no
                // products are skipped. An id found in two purchases is added twice.
                if (p.getProducts().size() > 0 && slidCoBit.restoredPurchases.contains(p.getProducts().get(0))) {
                    slidCoBit.logWithTimestamp(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]) + p.getProducts().get(0));
                    slidCoBit.purchasedProducts.add(p.getProducts().get(0));
                    slidCoBit.postPurchase(p);
                }
            }
        }
        // This is set even after a failed query or a null list, so a failure still ends the
        // history check.
        slidCoBit.historyChecked = true;
        slidCoBit.logRestoreState();
    }
}
