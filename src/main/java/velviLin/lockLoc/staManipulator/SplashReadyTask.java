/*
 * Logs a line, then passes its activity to onActivityReady on the SplashAdManager singleton.
 * checkAndRun posts this task on the current activity's UI thread when its checks pass.
 */
package velviLin.lockLoc.staManipulator;

import android.app.Activity;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class SplashReadyTask implements Runnable {
    final Activity activity;

    SplashReadyTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DebugLogger.logVerbose(interpreterDelegation.logTag, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -91, new byte[]{}));
        SplashAdManager.getInstance().onActivityReady(activity);
    }
}
