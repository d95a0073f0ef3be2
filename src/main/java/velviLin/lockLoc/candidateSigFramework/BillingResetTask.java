/*
 * Resets the purchase-restore state kept in static fields of slidCoBit and starts a fresh restore.
 * If there is no billing service, or its query has not finished, it posts error code -1 instead
 * and changes no state.
 */
package velviLin.lockLoc.candidateSigFramework;

import java.util.ArrayList;

class BillingResetTask implements Runnable {
    BillingResetTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        if (slidCoBit.billingService == null || !slidCoBit.queryDone) {
            slidCoBit.postErrorMessage(-1, stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]));
        } else if (slidCoBit.billingService != null) {
            if (slidCoBit.purchasedProducts == null) {
                slidCoBit.purchasedProducts = new ArrayList<>();
            }
            // The list is emptied and both flags are lowered before reconnecting, so results from
            // the new restore are not mixed with earlier ones.
            slidCoBit.purchasedProducts.clear();
            slidCoBit.restoredFromCache = false;
            slidCoBit.historyChecked = false;
            slidCoBit.logWithTimestamp(stringcodec.StringDecoder.decodeKeyFirst((byte) -16, new byte[0], new byte[0]));
            // ensureConnected runs before ensureRestored, both on the same activity.
            slidCoBit.ensureConnected(slidCoBit.activity);
            slidCoBit.logWithTimestamp(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]));
            slidCoBit.ensureRestored(slidCoBit.activity);
        }
    }
}
