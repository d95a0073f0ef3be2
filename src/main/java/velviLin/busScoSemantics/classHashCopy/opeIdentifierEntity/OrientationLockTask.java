/*
 * Runnable that records a requested orientation-lock state in OrientationController's shared
 * static fields, passes it to the sensor listener, and then asks the controller to apply it. When
 * unlocking while the currently requested orientation counts as landscape, it first saves the
 * display's current rotation into OrientationController.lastRotation and logs it, so that value is
 * in place before applyOrientationLock runs.
 */
package velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity;

import decoder.StringDecoder;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Runnable applying the requested orientation lock state
 *
 */
class OrientationLockTask implements Runnable {
    final Activity activity;
    final boolean lockRequested;

    OrientationLockTask(boolean lockRequested, Activity activity) {
        this.lockRequested = lockRequested;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Marks the state as restored and stores the flag before anything else, so controller code
        // that reads these fields sees the new request.
        OrientationController.wasRestored = true;
        OrientationController.savedOrientationLock = lockRequested;
        if (OrientationController.sensorListener != null) {
            // With the lock requested, the listener tags its posted messages with mode 0 instead
            // of 1.
            OrientationController.sensorListener.setInvertOutput(lockRequested);
        }
        if (!lockRequested) {
            // Consulted only when unlocking; this is the orientation the activity currently
            // requests.
            int previousOrientation = activity.getRequestedOrientation();
            if (OrientationController.isLandscape(previousOrientation)) {
                final WindowManager wm = (WindowManager) activity.getSystemService(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -110));
                Display display = wm.getDefaultDisplay();
                OrientationController.lastRotation = display.getRotation();
                LogHelper.debug(OrientationController.TAG,
                        StringDecoder.decodeWithLeadingKey((byte) -110,
                        new byte[]{}, new byte[]{})
                        + OrientationController.lastRotation);
            }
        }
        // Runs last, so the saved flag and any captured rotation are already set.
        OrientationController.applyOrientationLock(lockRequested);
    }
}
