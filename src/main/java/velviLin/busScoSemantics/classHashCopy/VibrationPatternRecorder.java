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
            if (AppRuntime.pendingItems == null) {
                AppRuntime.pendingItems = new ArrayList<>();
            }
            // drop the last recorded pair when the flag is set
            if (AppRuntime.loaded) {
                AppRuntime.pendingItems.remove(AppRuntime.pendingItems.size() - 1);
                AppRuntime.pendingItems.remove(AppRuntime.pendingItems.size() - 1);
                AppRuntime.loaded = false;
            }
            if (AppRuntime.pendingItems.size() == 0) {
                AppRuntime.lastLoadTime = nowMs;
                // the first entry is always 0
                AppRuntime.pendingItems.add(0L);
            } else {
                AppRuntime.pendingItems.add(nowMs);
            }
            AppRuntime.pendingItems.add(startAt);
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
