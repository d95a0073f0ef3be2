package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.os.Handler;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class PatternVibrationScheduler implements Runnable {
    final Activity activity;
    final boolean repeat;
    final long delayMillis;

    PatternVibrationScheduler(Activity activity, boolean enabled, long delayMillis) {
        this.activity = activity;
        this.repeat = enabled;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (AppRuntime.pendingRunnable != null) {
                AppRuntime.mainHandler.removeCallbacks(AppRuntime.pendingRunnable);
            }
            if (AppRuntime.pendingItems != null) {
                long[] tmp;
                if (!AppRuntime.loaded) {
                    AppRuntime.pendingItems.add(Long.valueOf(AppRuntime.lastLoadTime));
                    AppRuntime.pendingItems.add(Long.valueOf(0));
                    AppRuntime.loaded = true;
                }
                tmp = new long[AppRuntime.pendingItems.size()];
                // sum of all entries, minus those before the current position
                AppRuntime.refreshIntervalMs = 0;
                for (int i = 0; i < AppRuntime.pendingItems.size(); i++) {
                    tmp[i] = AppRuntime.pendingItems.get(i).longValue();
                    AppRuntime.refreshIntervalMs += AppRuntime.pendingItems.get(i).longValue();
                }
                for (int j = 0; j < AppRuntime.refreshState; j++) {
                    AppRuntime.refreshIntervalMs -= tmp[j];
                }
                if (AppRuntime.mainHandler == null) {
                    AppRuntime.mainHandler = new Handler();
                }
                if (AppRuntime.pendingRunnable != null) {
                    AppRuntime.mainHandler.removeCallbacks(AppRuntime.pendingRunnable);
                }
                AppRuntime.pendingRunnable = new VibratePatternTask(this, tmp);
                AppRuntime.mainHandler.postDelayed(AppRuntime.pendingRunnable, this.delayMillis);
            }
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]) + e.getMessage());
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), e.getMessage());
        }
    }
}
