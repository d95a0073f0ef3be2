/*
 * Runnable posted to the UI thread by handBrac.requestOrientationLock, which applies one lock
 * request. It stores the request as the orientation override in handBrac's shared static state and
 * hands it to the sensor listener as the invert flag. When unlocking from a landscape request, it
 * first saves the display rotation so that applyOrientation can choose normal or reverse
 * landscape.
 */
package velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity;

import android.app.Activity;
import android.view.WindowManager;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class LockTask implements Runnable {
    final Activity activity;
    final boolean locked;

    LockTask(boolean z, Activity activity2) {
        locked = z;
        activity = activity2;
    }

    @Override
    public void run() {
        handBrac.hasOverride = true;
        handBrac.overrideValue = locked;
        if (handBrac.sensorListener != null) {
            handBrac.sensorListener.setInvertOutput(locked);
        }
        if (!locked) {
            if (handBrac.isLandscape(activity.getRequestedOrientation())) {
                WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecoder.decode(new byte[0], (byte) -6, new byte[0]));
                handBrac.lastRotation = windowManager.getDefaultDisplay().getRotation();
                DebugLogger.logDebug(handBrac.TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) -6) + handBrac.lastRotation);
            }
        }
        // Runs last so the override and the saved rotation are in place before the orientation is
        // set.
        handBrac.applyOrientation(locked);
    }
}
