package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class ActivityLauncher implements Runnable
{
    final String packageName;
    final String className;

    ActivityLauncher(String packageName, String className)
    {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public void run()
    {
        try
        {
            DebugLogger.logDebug(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}),
                                 StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            Activity currentActivity = AppRuntime.getHostActivity();
            Context appContext = currentActivity.getApplicationContext();
            Intent intent = new Intent(StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            intent.addCategory(StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(packageName, className));
            appContext.startActivity(intent);
        }
        catch (Exception e)
        {
            DebugLogger.logDebug(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
