/*
 * Runnable that adds one SKU to two shared lists on slidCoBit, restoredPurchases and
 * pendingProducts, and persists each list through BillingManager. It does this only once the
 * billing service exists and queryDone is set.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.util.logging.Logger;
import velviLin.lockLoc.billing.BillingManager;

class SkuCacheTask implements Runnable {
    final String sku;

    SkuCacheTask(String sku) {
        this.sku = sku;
    }

    @Override
    public  void run() {
        // Before that point the SKU is stored nowhere, and the caller is told with code -1.
        if (slidCoBit.billingService == null || !slidCoBit.queryDone) {
            slidCoBit.postNotReady(-1, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16));
        } else {
            Logger.logInfo(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}), StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}) + sku);
            // The contains checks keep each list free of repeats and skip the save when nothing
            // changed.
            if (!slidCoBit.restoredPurchases.contains(sku)) {
                slidCoBit.restoredPurchases.add(sku);
                BillingManager.saveStringList(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}), slidCoBit.restoredPurchases);
            }
            if (!slidCoBit.pendingProducts.contains(sku)) {
                slidCoBit.pendingProducts.add(sku);
                BillingManager.saveStringList(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}), slidCoBit.pendingProducts);
            }
        }
    }
}
