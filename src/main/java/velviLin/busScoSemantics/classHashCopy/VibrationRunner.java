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
            if (AppRuntime.pendingVibration != null)
            {
                AppRuntime.mainHandler.removeCallbacks(AppRuntime.pendingVibration);
            }

            if (AppRuntime.vibrationPattern != null)
            {
                if (!AppRuntime.patternClosed)
                {
                    AppRuntime.vibrationPattern.add(AppRuntime.firstGapMs);
                    AppRuntime.vibrationPattern.add(0L);
                    AppRuntime.patternClosed = true;
                }

                long[] items = new long[AppRuntime.vibrationPattern.size()];
                AppRuntime.patternDurationMs = 0;

                for (int i = 0; i < AppRuntime.vibrationPattern.size(); i++)
                {
                    items[i] = AppRuntime.vibrationPattern.get(i);
                    AppRuntime.patternDurationMs += AppRuntime.vibrationPattern.get(i);
                }

                // Leave the leading entries out of the total
                for (int i = 0; i < AppRuntime.repeatIndex; i++)
                {
                    AppRuntime.patternDurationMs -= items[i];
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

                AppRuntime.vibrationStartTime = System.currentTimeMillis();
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
