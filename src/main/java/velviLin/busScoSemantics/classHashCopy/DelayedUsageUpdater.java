package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.os.Handler;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class DelayedUsageUpdater implements Runnable {
    final Activity activity;
    final boolean enabled;
    final long delayMillis;

    DelayedUsageUpdater(Activity activity, boolean enabled, long delayMillis) {
        this.activity = activity;
        this.enabled = enabled;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (Analytics.pendingRunnable != null) {
                Analytics.handler.removeCallbacks(Analytics.pendingRunnable);
            }
            if (Analytics.pendingItems != null) {
                long[] tmp;
                if (!Analytics.hasPending) {
                    Analytics.pendingItems.add(Long.valueOf(Analytics.lastShownAt));
                    Analytics.pendingItems.add(Long.valueOf(0));
                    Analytics.hasPending = true;
                }
                tmp = new long[Analytics.pendingItems.size()];
                // sum of all entries, minus those before the current position
                Analytics.intervalMs = 0;
                for (int i = 0; i < Analytics.pendingItems.size(); i++) {
                    tmp[i] = ((Long) Analytics.pendingItems.get(i)).longValue();
                    Analytics.intervalMs += ((Long) Analytics.pendingItems.get(i)).longValue();
                }
                for (int j = 0; j < Analytics.pendingOrientation; j++) {
                    Analytics.intervalMs -= tmp[j];
                }
                if (Analytics.handler == null) {
                    Analytics.handler = new Handler();
                }
                if (Analytics.pendingRunnable != null) {
                    Analytics.handler.removeCallbacks(Analytics.pendingRunnable);
                }
                Analytics.pendingRunnable = new VibratePatternTask(this, tmp);
                Analytics.handler.postDelayed(Analytics.pendingRunnable, this.delayMillis);
            }
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]) + e.getMessage());
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), e.getMessage());
        }
    }
}
