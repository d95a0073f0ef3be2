/*
 * Runnable that files one SKU into shared lists on slidCoBit once billing is ready. SKUs ending in
 * a fixed suffix go, without it, into purchaseHistory, and all others go into pendingProducts.
 * Each list is persisted through BillingManager only when it gains an entry.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.util.logging.Logger;
import velviLin.lockLoc.billing.BillingManager;

class SubscriptionSkuTask implements Runnable {
    final String sku;

    SubscriptionSkuTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        // Same readiness guard as SkuCacheTask; an early call stores nothing and reports code -1.
        if (slidCoBit.billingService == null || !slidCoBit.queryDone) {
            slidCoBit.postNotReady(-1, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16));
        } else {
            Logger.logInfo(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16) + sku);
            // SKUs carrying the suffix are stored by their base id without it
            if (sku.endsWith(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}))) {
                Logger.logVerbose(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}), StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}) + sku);
                // The base is cut by the suffix length, so a 10-character SKU with a 4-character
                // suffix keeps its first 6 characters.
                String baseSku = sku.substring(0, sku.length() - StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}).length());
                if (!slidCoBit.purchaseHistory.contains(baseSku)) {
                    Logger.logVerbose(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16) + baseSku);
                    slidCoBit.purchaseHistory.add(baseSku);
                    BillingManager.saveStringList(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}), slidCoBit.purchaseHistory);
                }
            } else if (!slidCoBit.pendingProducts.contains(sku)) {
                slidCoBit.pendingProducts.add(sku);
                BillingManager.saveStringList(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}), slidCoBit.pendingProducts);
            }
        }
    }
}
