/*
 * Plays a recorded vibration pattern for a PatternVibrationScheduler. Any current vibration is
 * stopped first, and the start time is recorded in AppRuntime.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.os.Vibrator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class VibratePatternTask implements Runnable {
    final PatternVibrationScheduler scheduler;

    final long[] pattern;

    VibratePatternTask(PatternVibrationScheduler patternScheduler, long[] ls) {
        scheduler = patternScheduler;
        pattern = ls;
    }

    @Override
    public void run() {
        try {
            Vibrator v = (Vibrator) scheduler.activity.getSystemService(StringDecoder.decode((byte) 110,
                    new byte[]{}, new byte[]{}));
            v.cancel();
            // A repeatIndex of -1 skips playback and only clears patternDurationMs.
            if (AppRuntime.repeatIndex != -1) {
                // A repeat index of 0 loops the pattern from its start while scheduler.repeat is
                // true; -1 plays it once.
                v.vibrate(pattern, scheduler.repeat ? 0 : -1);
                AppRuntime.vibrationStartTime = System.currentTimeMillis();
            } else {
                AppRuntime.patternDurationMs = 0L;
            }
        } catch (NullPointerException ex) {
            DebugLogger.logDebug(StringDecoder.decode((byte) 110,
                    new byte[]{}, new byte[]{}), ex.getMessage());
        }
    }
}
