/*
 * Appends one gap/on-time pair to the shared AppRuntime.vibrationPattern, building the layout
 * Vibrator.vibrate(long[], int) reads: alternating off and on durations, starting with an off
 * time. Any exception is caught and logged twice.
 */
package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import java.util.ArrayList;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class VibrationPatternRecorder implements Runnable {
    final int gapMillis;

    final int vibrateMillis;

    VibrationPatternRecorder(int gapMs, int vibrateMs) {
        gapMillis = gapMs;
        vibrateMillis = vibrateMs;
    }

    @Override
    public void run() {
        try {
            long gap = gapMillis;
            long onTime = vibrateMillis;
            if (AppRuntime.vibrationPattern == null) {
                AppRuntime.vibrationPattern = new ArrayList<>();
            }
            // drop the last recorded pair when the flag is set
            if (AppRuntime.patternClosed) {
                // With fewer than two entries, a removal throws; the catch logs it and
                // patternClosed stays true.
                AppRuntime.vibrationPattern.remove(AppRuntime.vibrationPattern.size() - 1);
                AppRuntime.vibrationPattern.remove(AppRuntime.vibrationPattern.size() - 1);
                AppRuntime.patternClosed = false;
            }
            if (AppRuntime.vibrationPattern.size() == 0) {
                // With a leading 0, playback starts without delay, and the first gap is kept in
                // firstGapMs instead. Example: runs with (300, 100) then (50, 200) give [0, 100,
                // 50, 200], with firstGapMs set to 300.
                AppRuntime.firstGapMs = gap;
                // the first entry is always 0
                AppRuntime.vibrationPattern.add(0L);
            } else {
                AppRuntime.vibrationPattern.add(gap);
            }
            AppRuntime.vibrationPattern.add(onTime);
        } catch (Exception ex) {
            DebugLogger.logDebug(StringDecoder.decode((byte) 24,
                    new byte[]{}, new byte[]{}),
                    StringDecoder.decode((byte) 24,
                    new byte[]{}, new byte[]{}) + ex.getMessage());
            DebugLogger.logDebug(StringDecoder.decode((byte) 24,
                    new byte[]{}, new byte[]{}), ex.getMessage());
        }
    }
}
