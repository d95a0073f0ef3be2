/*
 * Runnable that looks up the wrapped purchase's token in the stored subscription map and, when the
 * value there matches a fixed marker, records the purchase through assignmentBenefitBit.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import java.util.Map;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.billing.BillingManager;

class PurchaseRecordTask implements Runnable {
    final PurchaseStateTask purchase;

    PurchaseRecordTask(PurchaseStateTask purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        Map allEntries = BillingManager.getSubsMap();
        // Records a marked purchase once, then drops it from the stored map
        if (StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 5).equals(allEntries.get(purchase.purchase.getPurchaseToken()))) {
            // Only the first product id of the purchase is recorded, even when it lists several.
            assignmentBenefitBit.assoInf(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 5), purchase.purchase.getProducts().get(0));
            assignmentBenefitBit.assoInf(StringDecoder.decodeKey(new byte[]{}, (byte) 5, new byte[]{}), purchase.purchase.getOrderId());
            // Removing the token and then saving the map means a later run finds no matching entry
            // and records nothing.
            allEntries.remove(purchase.purchase.getPurchaseToken());
            BillingManager.saveSubsMap(allEntries);
        }
    }
}
