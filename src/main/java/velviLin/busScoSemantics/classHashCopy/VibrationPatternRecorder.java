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
            if (tasSav.pendingItems == null) {
                tasSav.pendingItems = new ArrayList<>();
            }
            // drop the last recorded pair when the flag is set
            if (tasSav.hasPending) {
                tasSav.pendingItems.remove(tasSav.pendingItems.size() - 1);
                tasSav.pendingItems.remove(tasSav.pendingItems.size() - 1);
                tasSav.hasPending = false;
            }
            if (tasSav.pendingItems.size() == 0) {
                tasSav.lastShownAt = nowMs;
                // the first entry is always 0
                tasSav.pendingItems.add(0L);
            } else {
                tasSav.pendingItems.add(nowMs);
            }
            tasSav.pendingItems.add(startAt);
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
