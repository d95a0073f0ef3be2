/*
 * Vibrates once for durationMillis on the activity's vibrator. A null service lookup ends in a
 * NullPointerException that is logged, and no other exception is caught.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.os.Vibrator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class VibrateTask implements Runnable {
    final Activity activity;

    final long durationMillis;

    VibrateTask(Activity activity1, long millis) {
        activity = activity1;
        durationMillis = millis;
    }

    @Override
    public void run() {
        try {
            Vibrator v = (Vibrator) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 24));
            // A zero or negative duration is passed to the vibrator unchanged.
            v.vibrate(durationMillis);
        } catch (NullPointerException ex) {
            DebugLogger.logDebug(StringDecoder.decode((byte) 24,
                    new byte[]{}, new byte[]{}), ex.getMessage());
        }
    }
}
