/*
 * Reacts to an ad load timeout by logging and then asking LockScheduler to schedule the lock with
 * the flags false, true, false.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdLoader;

class LoadTimeoutListener implements AdLoader {
    final InitTask owner;

    LoadTimeoutListener(InitTask initTask) {
        this.owner = initTask;
    }

    @Override
    public void onTimeout() {
        DebugLogger.logVerbose(LockScheduler.logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte) 90, new byte[0]));
        LockScheduler.scheduleLock(false, true, false);
    }
}
