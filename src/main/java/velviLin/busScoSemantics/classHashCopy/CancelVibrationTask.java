/*
 * Stops vibration on the activity's vibrator and withdraws any pattern vibration still queued on
 * the shared main handler, then clears the recorded pattern duration.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.os.Vibrator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class CancelVibrationTask implements Runnable {
    final Activity activity;

    CancelVibrationTask(Activity activity1) {
        activity = activity1;
    }

    @Override
    public void run() {
        // remove the pending task, if any
        if (AppRuntime.pendingVibration != null) {
            // Removing the callback first keeps a queued pattern from starting after the cancel
            // below.
            AppRuntime.mainHandler.removeCallbacks(AppRuntime.pendingVibration);
        }
        try {
            Vibrator v = (Vibrator) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 24));
            v.cancel();
            // Reset only when cancel succeeds; if the service lookup yields null, the
            // NullPointerException skips this line.
            AppRuntime.patternDurationMs = 0L;
        } catch (NullPointerException ex) {
            DebugLogger.logDebug(StringDecoder.decode((byte) 24,
                    new byte[]{}, new byte[]{}), ex.getMessage());
        }
    }
}
