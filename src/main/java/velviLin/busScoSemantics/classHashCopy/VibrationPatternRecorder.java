package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import java.util.ArrayList;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class VibrationPatternRecorder implements Runnable {
    final int startMillis;

    final int endMillis;

    VibrationPatternRecorder(int startMs, int endMs) {
        startMillis = startMs;
        endMillis = endMs;
    }

    @Override
    public void run() {
        try {
            long nowMs = startMillis;
            long startAt = endMillis;
            if (AppRuntime.vibrationPattern == null) {
                AppRuntime.vibrationPattern = new ArrayList<>();
            }
            // drop the last recorded pair when the flag is set
            if (AppRuntime.patternClosed) {
                AppRuntime.vibrationPattern.remove(AppRuntime.vibrationPattern.size() - 1);
                AppRuntime.vibrationPattern.remove(AppRuntime.vibrationPattern.size() - 1);
                AppRuntime.patternClosed = false;
            }
            if (AppRuntime.vibrationPattern.size() == 0) {
                AppRuntime.firstGapMs = nowMs;
                // the first entry is always 0
                AppRuntime.vibrationPattern.add(0L);
            } else {
                AppRuntime.vibrationPattern.add(nowMs);
            }
            AppRuntime.vibrationPattern.add(startAt);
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
