/*
 * Builds a vibration pattern from AppRuntime's shared list and posts a VibratePatternTask on
 * AppRuntime.mainHandler to run after delayMillis. Any earlier pending task is cancelled first, so
 * only the latest schedule stays queued. It also stores in AppRuntime.patternDurationMs how long
 * the pattern lasts from repeatIndex on. Exceptions are caught and logged, and a failure leaves
 * nothing posted.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.os.Handler;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class PatternVibrationScheduler implements Runnable {
    final Activity activity;
    final boolean repeat;
    final long delayMillis;

    PatternVibrationScheduler(Activity activity, boolean repeat, long delayMillis) {
        this.activity = activity;
        this.repeat = repeat;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (AppRuntime.pendingVibration != null) {
                AppRuntime.mainHandler.removeCallbacks(AppRuntime.pendingVibration);
            }
            if (AppRuntime.vibrationPattern != null) {
                long[] pattern;
                // The closing gap and the trailing zero are appended only once; patternClosed
                // stops later runs from adding them again to the shared list.
                if (!AppRuntime.patternClosed) {
                    AppRuntime.vibrationPattern.add(Long.valueOf(AppRuntime.firstGapMs));
                    AppRuntime.vibrationPattern.add(Long.valueOf(0));
                    AppRuntime.patternClosed = true;
                }
                pattern = new long[AppRuntime.vibrationPattern.size()];
                // sum of all entries, minus those before the current position
                AppRuntime.patternDurationMs = 0;
                for (int i = 0; i < AppRuntime.vibrationPattern.size(); i++) {
                    pattern[i] = AppRuntime.vibrationPattern.get(i).longValue();
                    AppRuntime.patternDurationMs += AppRuntime.vibrationPattern.get(i).longValue();
                }
                // For example, entries 100 and 200 closed with firstGapMs 50 give 100, 200, 50, 0,
                // which sum to 350; with repeatIndex 1 the duration is 250. A repeatIndex past the
                // end of the array throws and is caught below.
                for (int j = 0; j < AppRuntime.repeatIndex; j++) {
                    AppRuntime.patternDurationMs -= pattern[j];
                }
                if (AppRuntime.mainHandler == null) {
                    // new Handler() binds to the calling thread's looper, so the first run must be
                    // on a thread that has one.
                    AppRuntime.mainHandler = new Handler();
                }
                if (AppRuntime.pendingVibration != null) {
                    AppRuntime.mainHandler.removeCallbacks(AppRuntime.pendingVibration);
                }
                // The task gets this scheduler and the array built here, and later changes to the
                // list do not alter that array.
                AppRuntime.pendingVibration = new VibratePatternTask(this, pattern);
                AppRuntime.mainHandler.postDelayed(AppRuntime.pendingVibration, this.delayMillis);
            }
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]) + e.getMessage());
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), e.getMessage());
        }
    }
}
