/*
 * Starts a purchase of one product id through the billing service held in slidCoBit. Guard checks
 * come first: code -1 is posted when there is no service or its query is not done, and -2 when a
 * query is still in flight. An id in pendingProducts launches an in-app purchase straight away. An
 * id in purchaseHistory first fetches an order id for accountId and stores it in pendingOrder,
 * then queries subscription purchases and either upgrades from the first one found or launches a
 * new subscription. An exception thrown while starting is posted as a -1 failure with its message.
 */
package velviLin.lockLoc.candidateSigFramework;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import velviLin.lockLoc.cache.logging.Logger;

class PurchaseFlowTask implements Runnable {
    /**
     * Set once at construction, and read again by the nested callbacks through
     * PurchaseFlowTask.this.
     */
    final String productId;

    PurchaseFlowTask(String productId2) {
        this.productId = productId2;
    }

    @Override // java.lang.Runnable
    public void run() {
        // With no activity nothing can be launched, so only an info line is logged and no failure
        // is posted.
        if (slidCoBit.activity == null) {
            Logger.logInfo(stringcodec.StringDecoder.decodeKeyFirst((byte) -17, new byte[0], new byte[0]), stringcodec.StringDecoder.decodeKeyFirst((byte) -17, new byte[0], new byte[0]));
        } else if (slidCoBit.billingService == null || !slidCoBit.queryDone) {
            slidCoBit.postFailure(-1, stringcodec.StringDecoder.decodeKeyFirst((byte) -17, new byte[0], new byte[0]));
        } else if (slidCoBit.queryInFlight) {
            slidCoBit.postFailure(-2, stringcodec.StringDecoder.decodeKeyFirst((byte) -17, new byte[0], new byte[0]));
        } else if (slidCoBit.billingService != null) {
            try {
                // pendingProducts is checked first, so an id in both lists takes the in-app path.
                // An id in neither list falls through and nothing happens.
                if (slidCoBit.pendingProducts.contains(this.productId)) {
                    slidCoBit.billingService.launchInappPurchase(slidCoBit.activity, this.productId);
                } else if (slidCoBit.purchaseHistory.contains(this.productId)) {
                    slidCoBit.billingService.fetchProducts(slidCoBit.accountId, new velviLin.lockLoc.billing.TokenCallback() {

                        @Override // velviLin.lockLoc.billing.TokenCallback
                        public void onSuccess(String orderId) {
                            slidCoBit.pendingOrder = orderId;
                            Logger.logDebug(stringcodec.StringDecoder.decodeKeyFirst((byte) -58, new byte[0], new byte[0]), stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -58, new byte[0]) + slidCoBit.pendingOrder);
                            // When querySubsPurchases returns false, the new-subscription launch
                            // runs here at once rather than from the listener.
                            if (!slidCoBit.billingService.querySubsPurchases(slidCoBit.activity, new PurchasesResponseListener() {

                                @Override // com.android.billingclient.api.PurchasesResponseListener
                                public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> purchases) {
                                    // The query result is handed to the UI thread before any
                                    // purchase screen is launched.
                                    slidCoBit.activity.runOnUiThread(new Runnable() {

                                        @Override // java.lang.Runnable
                                        public void run() {
                                            // A null or empty list means there is no existing
                                            // subscription, so a new one is launched. Otherwise
                                            // only the first purchase is passed as the one to
                                            // upgrade from.
                                            if (purchases == null || purchases.size() <= 0) {
                                                slidCoBit.billingService.checkSubsAndLaunch(slidCoBit.activity, PurchaseFlowTask.this.productId);
                                            } else {
                                                slidCoBit.billingService.launchSubsUpgrade(slidCoBit.activity, purchases.get(0), PurchaseFlowTask.this.productId);
                                            }
                                        }
                                    });
                                }
                            })) {
                                slidCoBit.billingService.checkSubsAndLaunch(slidCoBit.activity, PurchaseFlowTask.this.productId);
                            }
                        }

                        @Override // velviLin.lockLoc.billing.TokenCallback
                        public void onFail(String errorMessage) {
                            Logger.logInfo(stringcodec.StringDecoder.decodeKeyFirst((byte) -58, new byte[0], new byte[0]), stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -58, new byte[0]) + errorMessage);
                            // A failed order-id fetch is posted with -2, the same code the guard
                            // uses for a query still in flight.
                            slidCoBit.postFailure(-2, stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -58, new byte[0]));
                        }
                    });
                }
            } catch (Exception e) {
                slidCoBit.postFailure(-1, e.getMessage());
                Logger.logDebug(stringcodec.StringDecoder.decodeKeyFirst((byte) -17, new byte[0], new byte[0]), e.getMessage());
            }
        }
    }
}
