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
            if (Analytics.pendingRunnable != null)
            {
                Analytics.handler.removeCallbacks(Analytics.pendingRunnable);
            }

            if (Analytics.pendingItems != null)
            {
                if (!Analytics.hasPending)
                {
                    Analytics.pendingItems.add(Analytics.lastShownAt);
                    Analytics.pendingItems.add(0L);
                    Analytics.hasPending = true;
                }

                long[] items = new long[Analytics.pendingItems.size()];
                Analytics.intervalMs = 0;

                for (int i = 0; i < Analytics.pendingItems.size(); i++)
                {
                    items[i] = Analytics.pendingItems.get(i);
                    Analytics.intervalMs += Analytics.pendingItems.get(i);
                }

                // Leave the leading entries out of the total
                for (int i = 0; i < Analytics.pendingOrientation; i++)
                {
                    Analytics.intervalMs -= items[i];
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

                Analytics.startTime = System.currentTimeMillis();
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
