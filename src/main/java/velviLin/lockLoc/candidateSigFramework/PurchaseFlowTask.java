package velviLin.lockLoc.candidateSigFramework;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import velviLin.lockLoc.cache.logging.Logger;
import velviLin.lockLoc.billing.ResultCallback;

class PurchaseFlowTask implements Runnable {
    final String productId;

    PurchaseFlowTask(String productId2) {
        this.productId = productId2;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (BillingManager.activity == null) {
            Logger.logInfo(stringcodec.StringDecoder.decodeKeyFirst((byte) -17, new byte[0], new byte[0]), stringcodec.StringDecoder.decodeKeyFirst((byte) -17, new byte[0], new byte[0]));
        } else if (BillingManager.billingService == null || !BillingManager.queryDone) {
            BillingManager.notifyFailure(-1, stringcodec.StringDecoder.decodeKeyFirst((byte) -17, new byte[0], new byte[0]));
        } else if (BillingManager.queryInFlight) {
            BillingManager.notifyFailure(-2, stringcodec.StringDecoder.decodeKeyFirst((byte) -17, new byte[0], new byte[0]));
        } else if (BillingManager.billingService != null) {
            try {
                if (BillingManager.pendingProducts.contains(this.productId)) {
                    BillingManager.billingService.purchaseProduct(BillingManager.activity, this.productId);
                } else if (BillingManager.purchaseHistory.contains(this.productId)) {
                    BillingManager.billingService.requestOrderId(BillingManager.accountId, new ResultCallback() {

                        @Override // velviLin.lockLoc.billing.ResultCallback
                        public void onSuccess(String orderId) {
                            BillingManager.pendingOrder = orderId;
                            Logger.logDebug(stringcodec.StringDecoder.decodeKeyFirst((byte) -58, new byte[0], new byte[0]), stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -58, new byte[0]) + BillingManager.pendingOrder);
                            if (!BillingManager.billingService.queryPurchases(BillingManager.activity, new PurchasesResponseListener() {

                                @Override // com.android.billingclient.api.PurchasesResponseListener
                                public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> purchases) {
                                    BillingManager.activity.runOnUiThread(new Runnable() {

                                        @Override // java.lang.Runnable
                                        public void run() {
                                            if (purchases == null || purchases.size() <= 0) {
                                                BillingManager.billingService.subscribe(BillingManager.activity, PurchaseFlowTask.this.productId);
                                            } else {
                                                BillingManager.billingService.changeSubscription(BillingManager.activity, purchases.get(0), PurchaseFlowTask.this.productId);
                                            }
                                        }
                                    });
                                }
                            })) {
                                BillingManager.billingService.subscribe(BillingManager.activity, PurchaseFlowTask.this.productId);
                            }
                        }

                        @Override // velviLin.lockLoc.billing.ResultCallback
                        public void onFail(String errorMessage) {
                            Logger.logInfo(stringcodec.StringDecoder.decodeKeyFirst((byte) -58, new byte[0], new byte[0]), stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -58, new byte[0]) + errorMessage);
                            BillingManager.notifyFailure(-2, stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -58, new byte[0]));
                        }
                    });
                }
            } catch (Exception e) {
                BillingManager.notifyFailure(-1, e.getMessage());
                Logger.logDebug(stringcodec.StringDecoder.decodeKeyFirst((byte) -17, new byte[0], new byte[0]), e.getMessage());
            }
        }
    }
}
