/*
 * Ad listener that, when an ad finishes, logs and asks programmerDestroyAssign to schedule
 * cleanup; on failure it only logs.
 */
package velviLin.lockLoc.staManipulator;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdListener2;

class ShutdownCallback implements AdListener2 {

    final LinkTask owner;

    ShutdownCallback(LinkTask owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, stringcodec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x5b));
        // Cleanup is scheduled only on onFinished, never on onFailed.
        programmerDestroyAssign.scheduleCleanup();
    }

    @Override
    public void onFailed() {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, stringcodec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x5b, new byte[]{}));
    }
}
