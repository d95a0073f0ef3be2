/*
 * Starts a fresh purchase refresh, or fails with code -1 when the billing service is missing or
 * disconnected. Otherwise it resets the owned-product list and both progress flags. It then checks
 * pending purchases and queries owned purchases for slidCoBit.hostActivity.
 */
package velviLin.lockLoc.candidateSigFramework;

import decoding.StringDecoder;

import java.util.ArrayList;

class RefreshPurchasesTask implements Runnable {
    @Override
    public void run() {

        if (slidCoBit.billingService == null || !slidCoBit.connected) {
            slidCoBit.postRefreshFailure(-1, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 14, new byte[]{}));
            return;
        }

        if (slidCoBit.billingService != null) {
            // The list is created if absent so the clear and later additions have a list to work
            // on.
            if (slidCoBit.ownedProducts == null) slidCoBit.ownedProducts = new ArrayList<>();
            slidCoBit.ownedProducts.clear();
            slidCoBit.refreshInProgress = false;
            // This is cleared before the queries start, and PurchaseHistoryListener sets it back
            // to true when its reply arrives.
            slidCoBit.purchasesLoaded = false;
            slidCoBit.logWithTimestamp(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 14, new byte[]{}));
            slidCoBit.checkPendingPurchases(slidCoBit.hostActivity);
            slidCoBit.logWithTimestamp(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 14, new byte[]{}));
            slidCoBit.queryOwnedPurchases(slidCoBit.hostActivity);
        }

    }
}
