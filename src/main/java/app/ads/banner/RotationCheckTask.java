/*
 * Runnable queued after an orientation change that re-lays out the manager's banner frame only
 * when the display rotation has changed. It logs and stops if the manager has no host, if
 * lastConfig is null or empty, or if the current rotation equals lastRotation. Otherwise it passes
 * the host Activity and the frame to adjustForRotation. Any Throwable is caught and logged with
 * its message, so nothing escapes run.
 */
package app.ads.banner;

import android.app.Activity;
import android.text.TextUtils;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class RotationCheckTask implements Runnable {
    final LayoutReadyListener listener;

    RotationCheckTask(LayoutReadyListener y) {
        this.listener = y;
    }

    @Override
    public void run() {
        try {
            if (this.listener.manager.host == null) {
                DebugLogger.logDebug(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte) 73), StringDecoder.decodeReversed(new byte[0], (byte) 73, new byte[0]));
                return;
            } else if (TextUtils.isEmpty(this.listener.manager.lastConfig)) {
                DebugLogger.logDebug(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte) 73), StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte) 73));
                return;
            } else {
                // The cast assumes host is an Activity; if it is not, the resulting
                // ClassCastException is handled by the catch below.
                Activity activity = (Activity) this.listener.manager.host;
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                if (this.listener.manager.lastRotation == rotation) {
                    DebugLogger.logInfo(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte) 73), StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte) 73));
                    return;
                } else {
                    this.listener.manager.adjustForRotation(activity, this.listener.layout);
                    return;
                }
            }
        } catch (Throwable th) {
            DebugLogger.logDebug(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte) 73), StringDecoder.decodeReversed(new byte[0], (byte) 73, new byte[0]) + th.getMessage());
        }
    }
}
