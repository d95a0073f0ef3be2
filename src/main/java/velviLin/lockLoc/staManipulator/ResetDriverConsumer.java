/*
 * An AdConsumer that logs each controller's key and initialises it with the activity currently
 * held by interpreterDelegation. It then sets the bid price to zero and, if resetOnAccept is true,
 * forwards the key to assignDriverDe.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class ResetDriverConsumer extends AdConsumer {
    final boolean resetOnAccept;

    ResetDriverConsumer(boolean b) {
        this.resetOnAccept = b;
    }

    @Override
    public void accept(AdController a) {
        DebugLogger.logVerbose(effiImp.logTag, a.buildAdKey() + StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 63));
        a.initialize4(interpreterDelegation.currentActivity);
        a.setBidPrice(0.0);
        if (this.resetOnAccept) {
            assignDriverDe.forwardMessage(a.buildAdKey());
        }

    }
}
