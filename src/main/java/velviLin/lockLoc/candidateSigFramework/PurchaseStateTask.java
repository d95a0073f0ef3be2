/*
 * Acts on a Purchase according to its state. A PURCHASED purchase goes to slidCoBit.postPurchase,
 * and then a PurchaseRecordTask is queued on the UI thread of the owner's parent activity. For a
 * PENDING purchase, the order id and product id are reported through assignmentBenefitBit.assoInf,
 * a fixed text is appended to the shared log and a status update is posted. Any other state does
 * nothing.
 */
package velviLin.lockLoc.candidateSigFramework;

import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;

class PurchaseStateTask implements Runnable {
        final PurchaseFlowListener owner;
        final Purchase purchase;
        final String productId;
        /**
         * Buffer shared with the caller, so the text appended in the pending branch is visible to
         * whoever holds it.
         */
        final StringBuffer log;

        PurchaseStateTask(PurchaseFlowListener owner, Purchase purchase, String productId, StringBuffer log) {
            this.owner = owner;
            this.purchase = purchase;
            this.productId = productId;
            this.log = log;
        }

        @Override
        public void run() {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                slidCoBit.postPurchase(purchase);
                // Queued only after postPurchase returns, so PurchaseRecordTask runs after that
                // call has finished.
                owner.parent.runOnUiThread(new PurchaseRecordTask(this));

            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                assignmentBenefitBit.assoInf(StringDecoder.decode((byte)0xd1, new byte[]{}, new byte[]{}), purchase.getOrderId());
                assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{},
                        new byte[]{}, (byte)0xd1), productId);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{},
                        (byte)0xd1));
                slidCoBit.postStatusUpdate(purchase.getPurchaseState(),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{},
                                (byte)0xd1));
            }
        }
    }
