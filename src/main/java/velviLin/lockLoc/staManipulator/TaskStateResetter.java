/*
 * Logs once, then runs six retry, load and refresh scheduling calls in a fixed order on each
 * controller in interpreterDelegation's feature map.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class TaskStateResetter implements Runnable {
    TaskStateResetter() {
    }

    @Override
    public void run() {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, StringDecoder.decodeKeyFirst((byte) 64, new byte[0], new byte[0]));
        for (AdController item : interpreterDelegation.featureMap.values()) {
            // An exception from any of these calls ends the run and leaves the later controllers
            // untouched.
            item.scheduleRetry2();
            item.cancelRetry();
            item.retryOnTimeout();
            item.scheduleLoad();
            item.scheduleLoad2();
            item.scheduleRefresh2();
        }
    }
}
