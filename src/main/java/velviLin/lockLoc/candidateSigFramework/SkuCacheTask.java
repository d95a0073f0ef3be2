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
        if (BillingState.billingService == null || !BillingState.queryDone) {
            BillingState.postNotReady(-1, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16));
        } else {
            Logger.logInfo(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}), StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}) + sku);
            if (!BillingState.restoredPurchases.contains(sku)) {
                BillingState.restoredPurchases.add(sku);
                BillingManager.saveSkuList(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}), BillingState.restoredPurchases);
            }
            if (!BillingState.pendingProducts.contains(sku)) {
                BillingState.pendingProducts.add(sku);
                BillingManager.saveSkuList(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}), BillingState.pendingProducts);
            }
        }
    }
}
