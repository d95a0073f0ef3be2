package velviLin.lockLoc.staManipulator;

import android.app.Activity;
import android.os.Looper;

import stringcodec.StringDecoder;

import app.common.util.StringUtil;
import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;

import host.runtime.activity.ActivityTracker;

class StartupDispatcher implements Runnable {
    StartupDispatcher() {
    }

    @Override
    public void run() {
        if (AdRegistry.directHideEnabled && StringDecoder.decodeKeyMiddle(new byte[0], (byte) 15, new byte[0]).equals(StringUtil.transform(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 15)))) {
            Activity currentActivity = ActivityTracker.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LockViewHost.handler.hideLock();
            } else {
                currentActivity.runOnUiThread(new HideLockRunnable(this));
            }
        } else if (Boolean.parseBoolean(RemoteConfig.getString(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 15, new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 15, new byte[0])))) {
            Activity currentActivity = ActivityTracker.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LockPresenter.getManager().showLock(currentActivity, false);
            } else {
                currentActivity.runOnUiThread(new ShowLockRunnable(this, currentActivity));
            }
        } else {
            Activity currentActivity = ActivityTracker.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LockViewHost.handler.hideLock();
            } else {
                currentActivity.runOnUiThread(new FallbackHideRunnable(this));
            }
        }
    }
}
