/*
 * Tracks one named show request for an AdController and keeps it from being scheduled twice.
 * showThen posts a ShowRunnable on the main thread, delayed by AdController.timeoutMillis, and
 * then sets isShowing. While isShowing is true, later calls return true without posting again.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.optionHard.immutableForDatagram;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cdsb5.logging.DeviceEnvironment;
import velviLin.lockLoc.staManipulator.interpreterDelegation;

public class AdDisplayRequest {
    private String name;
    boolean isShowing;
    final AdController controller;

    AdDisplayRequest(AdController j, String str) {
        this.controller = j;
        this.isShowing = false;
        this.name = str;
    }

    /**
     * Passing null means nothing is scheduled, so this only logs and returns true.
     */
    boolean show() {
        return showThen(null);
    }

    boolean showThen(Runnable runnable) {
        // When both checks hold, isShowing is cleared and false is returned, even for a request
        // that was already scheduled.
        if (immutableForDatagram.targetManipulator() && DeviceEnvironment.isAppInForeground(this.controller.activity)) {
            this.isShowing = false;
            return false;
        }
        // A request that is already scheduled reports success without posting a second
        // ShowRunnable.
        if (this.isShowing) {
            return true;
        }
        if (runnable == null) {
            DebugLogger.logError(StringDecoder.decode((byte) -63, new byte[0], new byte[0]), StringDecoder.decodeReversed(new byte[0], (byte) -63, new byte[0]) + this.name + StringDecoder.decode((byte) -63, new byte[0], new byte[0]));
            return true;
        }
        interpreterDelegation.runOnMainDelayed(new ShowRunnable(this, runnable), AdController.timeoutMillis);
        this.isShowing = true;
        DebugLogger.logError(StringDecoder.decode((byte) -63, new byte[0], new byte[0]), StringDecoder.decodeReversed(new byte[0], (byte) -63, new byte[0]) + this.name + StringDecoder.decode((byte) -63, new byte[0], new byte[0]));
        return true;
    }
}
