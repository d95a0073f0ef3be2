/*
 * An AdConsumer that, for each AdController it receives, logs the controller's key and records it
 * through assignmentBenefitBit. It then calls scheduleLoad3 and sets the minimum scale to zero.
 * When stopOnAccept is set, it also forwards the key to assignDriverDe.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class AssignAndStopConsumer extends AdConsumer {
    /**
     * Fixed at construction; when true, accept passes the ad key to assignDriverDe.forwardMessage
     * after all the other steps.
     */
    final boolean stopOnAccept;

    AssignAndStopConsumer(boolean b) {
        this.stopOnAccept = b;
    }

    @Override
    public void accept(AdController a) {
        DebugLogger.logVerbose(effiImp.logTag, a.buildAdKey() + StringDecoder.decode(new byte[]{}, (byte) 63, new byte[]{}));
        assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{}, (byte) 63, new byte[]{}), a.buildAdKey());
        a.scheduleLoad3();
        a.setMinimumScale(0.0);
        if (this.stopOnAccept) {
            assignDriverDe.forwardMessage(a.buildAdKey());
        }

    }
}
