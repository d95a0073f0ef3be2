/*
 * Registers one product id in the billing state kept in slidCoBit's static fields and saves the
 * changed list through ConfigStore. When no billing service is set or it is not connected, it
 * reports failure code -1 and changes nothing. An id with the decoded suffix goes into
 * subscriptionIds and any other id goes into skuList.
 */
package velviLin.lockLoc.candidateSigFramework;

import decoding.StringDecoder;

import velviLin.lockLoc.billing.ConfigStore;
import velviLin.lockLoc.cache.util.LogHelper;

class ProductRegistrationTask implements Runnable {
    ProductRegistrationTask(String productId) {
        this.productId = productId;
    }

    final String productId;

    @Override
    public void run() {

        if (slidCoBit.billingService == null || !slidCoBit.connected) {
            slidCoBit.postFailure(-1, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 14, new byte[]{}));
            return;
        }
        LogHelper.info(slidCoBit.logTag, StringDecoder.decodeByteFirst((byte) 14, new byte[]{}, new byte[]{}) + productId);
        // Ids carrying the suffix are stored as subscriptions without it
        if (productId.endsWith(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 14))) {
            // The suffix is decoded again here only to measure its length, so exactly that many
            // characters are cut off the end.
            String subId = productId.substring(0, productId.length() - StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 14).length());
            // Both contains checks keep duplicates out of the lists, and the save is skipped when
            // nothing changed.
            if (!slidCoBit.subscriptionIds.contains(subId)) {
                slidCoBit.subscriptionIds.add(subId);
                ConfigStore.saveList(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 14, new byte[]{}), slidCoBit.subscriptionIds);
            }
        } else {
            if (!slidCoBit.skuList.contains(productId)) {
                slidCoBit.skuList.add(productId);
                ConfigStore.saveList(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 14, new byte[]{}), slidCoBit.skuList);
            }

        }

    }
}
