/*
 * Looks up one purchase's token in the token map loaded from ConfigStore. If the stored value
 * equals the decoded string, it passes the first product id and the order id to
 * assignmentBenefitBit.assoInf. It then drops the token and saves the map back.
 */
package velviLin.lockLoc.candidateSigFramework;

import decoding.StringDecoder;

import java.util.Map;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.billing.ConfigStore;

class PurchaseTokenCleanupTask implements Runnable {
    PurchaseTokenCleanupTask(PurchaseStateTask purchaseRecord) {
        this.purchaseRecord = purchaseRecord;
    }

    final PurchaseStateTask purchaseRecord;

    @Override
    public void run() {
        final Map<String, String> purchaseMap = ConfigStore.loadTokenMap();
        if (StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -20, new byte[]{}).equals(purchaseMap.get(purchaseRecord.purchase.getPurchaseToken()))) {
            assignmentBenefitBit.assoInf(StringDecoder.decodeByteFirst((byte) -20, new byte[]{}, new byte[]{}), purchaseRecord.purchase.getProducts().get(0));
            assignmentBenefitBit.assoInf(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -20), purchaseRecord.purchase.getOrderId());
            // Because the entry is removed before the save, a later run for the same purchase
            // finds no match and does not repeat the assoInf calls.
            purchaseMap.remove(purchaseRecord.purchase.getPurchaseToken());
            ConfigStore.saveTokenMap(purchaseMap);
        }
    }
}
