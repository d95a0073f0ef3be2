/*
 * Handles the purchase history reply from the billing library. On a successful response (code 0)
 * with a non-null list, it logs each record. For each record whose first product is in
 * slidCoBit.productIds, it adds that product to ownedProducts and passes the record to
 * processHistoryRecord. Whatever the outcome, it then marks purchases as loaded and asks slidCoBit
 * to check its restore state.
 */
package velviLin.lockLoc.candidateSigFramework;

import decoding.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult result, @Nullable List<PurchaseHistoryRecord> purchases) {
        if (result != null && result.getResponseCode() == 0 && purchases != null) {
            slidCoBit.logWithTimestamp(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 15) + purchases.size());
            for (PurchaseHistoryRecord purchaseHistoryRecord : purchases) {
                slidCoBit.logWithTimestamp(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 15, new byte[]{}) + purchaseHistoryRecord.toString());
                // Only a record's first product is tested, and a record with an empty product list
                // is skipped.
                if (purchaseHistoryRecord.getProducts().size() > 0 && slidCoBit.productIds.contains(purchaseHistoryRecord.getProducts().get(0))) {
                    slidCoBit.logWithTimestamp(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 15, new byte[]{}) + purchaseHistoryRecord.getProducts().get(0));
                    slidCoBit.ownedProducts.add(purchaseHistoryRecord.getProducts().get(0));
                    slidCoBit.processHistoryRecord(purchaseHistoryRecord);
                }
            }
        }
        // This runs on every path, including failure or a null list, so the loaded flag is always
        // set before checkRestoreState.
        slidCoBit.purchasesLoaded = true;
        slidCoBit.checkRestoreState();
    }
}
