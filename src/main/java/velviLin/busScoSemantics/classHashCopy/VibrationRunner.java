package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.os.Vibrator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class VibrationRunner implements Runnable
{
    final Activity currentActivity;
    final boolean endless;

    VibrationRunner(Activity currentActivity, boolean endless)
    {
        this.currentActivity = currentActivity;
        this.endless = endless;
    }

    @Override
    public void run()
    {
        try
        {
            if (AppRuntime.pendingRunnable != null)
            {
                AppRuntime.mainHandler.removeCallbacks(AppRuntime.pendingRunnable);
            }

            if (AppRuntime.pendingItems != null)
            {
                if (!AppRuntime.loaded)
                {
                    AppRuntime.pendingItems.add(AppRuntime.lastLoadTime);
                    AppRuntime.pendingItems.add(0L);
                    AppRuntime.loaded = true;
                }

                long[] items = new long[AppRuntime.pendingItems.size()];
                AppRuntime.refreshIntervalMs = 0;

                for (int i = 0; i < AppRuntime.pendingItems.size(); i++)
                {
                    items[i] = AppRuntime.pendingItems.get(i);
                    AppRuntime.refreshIntervalMs += AppRuntime.pendingItems.get(i);
                }

                // Leave the leading entries out of the total
                for (int i = 0; i < AppRuntime.refreshState; i++)
                {
                    AppRuntime.refreshIntervalMs -= items[i];
                }

                try
                {
                    int repeatId = !endless ? -1 : 0;

                    Vibrator vibrator =
                        (Vibrator) currentActivity.getSystemService(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));

                    vibrator.cancel();
                    vibrator.vibrate(items, repeatId);
                }
                catch (NullPointerException ex)
                {
                    DebugLogger.logDebug(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}), ex.getMessage());
                }

                AppRuntime.lastRefreshTime = System.currentTimeMillis();
            }
        }
        catch (Exception e)
        {
            DebugLogger.logDebug(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}),
                                 StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}) +
                                 e.getMessage());
            DebugLogger.logDebug(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
