package velviLin.lockLoc.candidateSigFramework;

import java.util.ArrayList;

class BillingResetTask implements Runnable {
    BillingResetTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        if (BillingManager.billingService == null || !BillingManager.queryDone) {
            BillingManager.postErrorMessage(-1, stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]));
        } else if (BillingManager.billingService != null) {
            if (BillingManager.purchasedProducts == null) {
                BillingManager.purchasedProducts = new ArrayList<>();
            }
            BillingManager.purchasedProducts.clear();
            BillingManager.inventoryChecked = false;
            BillingManager.historyChecked = false;
            BillingManager.logWithTimestamp(stringcodec.StringDecoder.decodeKeyFirst((byte) -16, new byte[0], new byte[0]));
            BillingManager.ensureConnected(BillingManager.activity);
            BillingManager.logWithTimestamp(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]));
            BillingManager.ensureRestored(BillingManager.activity);
        }
    }
}
