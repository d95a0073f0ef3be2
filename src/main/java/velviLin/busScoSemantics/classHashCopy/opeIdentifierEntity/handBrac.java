/*
 * Holds static screen orientation state for the host activity: surface size, an override of the
 * declared orientation, the last display rotation and the accelerometer listener. onCreate must
 * run first, because it creates the sensor manager, sensor and listener that startListening and
 * stopListening use. isManifestLandscape chooses the orientation, letting an override from
 * setOverride, the saved bundle or LockTask beat the activity's declared one. applyOrientation
 * then requests it. Lock requests are held as pending while enabled is set; otherwise they run as
 * a LockTask on the UI thread.
 */
package velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import stringcodec.StringDecoder;

public class handBrac {
    static final String TAG = "handBrac";
    @SuppressLint({"NamingConventionWarning"})
    public static boolean lockRequested = false;

    static OrientationSensorListener sensorListener = null;
    /**
     * Display rotation captured while in landscape. applyOrientation maps 0 or 1 to landscape and
     * any other value to reverse landscape.
     */
    static int lastRotation = 0;
    /**
     * When true, overrideValue replaces the activity's declared orientation in
     * isManifestLandscape.
     */
    static boolean hasOverride = false;
    static boolean overrideValue = false;
    private static boolean enabled = false;
    private static boolean inProgress = false;
    private static OrientationCallback callback = null;
    private static int width = 0;
    private static int height = 0;
    /**
     * Holds the lock value requested while enabled was true, readable through isLockPending.
     */
    private static boolean lockPending = false;
    private static SensorManager sensorManager = null;
    private static Sensor sensor = null;

    public interface OrientationCallback {
        void onOrientationChanged();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isInProgress() {
        return inProgress;
    }

    public static void applySize(int i, int i2) {
        boolean manifestLandscape = isManifestLandscape();
        // Swaps the two sizes when their shape disagrees with the expected orientation, so the
        // larger side becomes width for landscape. With landscape expected, 720 by 1280 is stored
        // as 1280 by 720.
        if (manifestLandscape != ((i >= i2) && true)) {
            int saved = i2;
            i2 = i;
            i = saved;
        }
        int requestedOrientation = AppRuntime.getHostActivity().getRequestedOrientation();
        boolean isLandscape = isLandscape(requestedOrientation);
        DebugLogger.logVerbose(TAG, StringDecoder.decode((byte) -66, new byte[0], new byte[0]) + isLandscape);
        width = i;
        height = i2;
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[0], (byte) -66, new byte[0]) + width + StringDecoder.decode((byte) -66, new byte[0], new byte[0]) + height);
        boolean z = i >= i2;
        // Reapplies the expected orientation only when the stored shape and the currently
        // requested orientation differ. The callback is notified either way.
        if (z != isLandscape) {
            applyOrientation(manifestLandscape);
        }
        notifyCallback();
    }

    public static int getWidth() {
        return width;
    }

    public static void onCreate(Activity activity, Bundle bundle) {
        // A saved bundle restores the override from the previous instance before the orientation
        // is chosen.
        if (bundle != null) {
            hasOverride = bundle.getBoolean(StringDecoder.decode(new byte[0], new byte[0], (byte) -66));
            overrideValue = bundle.getBoolean(StringDecoder.decode((byte) -66, new byte[0], new byte[0]));
            DebugLogger.logVerbose(TAG, StringDecoder.decode((byte) -66, new byte[0], new byte[0]) + hasOverride);
            DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[0], (byte) -66, new byte[0]) + overrideValue);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        boolean z = isManifestLandscape();
        applyOrientation(z);
        OrientationHandler handler = new OrientationHandler(activity);
        sensorManager = (SensorManager) activity.getSystemService(StringDecoder.decode(new byte[0], new byte[0], (byte) -66));
        // Type 1 is the accelerometer. The listener inverts its output when the expected
        // orientation is landscape.
        sensor = sensorManager.getDefaultSensor(1);
        sensorListener = new OrientationSensorListener(handler);
        sensorListener.setInvertOutput(z);
    }

    public static void setCallback(OrientationCallback orientationCallback) {
        callback = orientationCallback;
    }

    public static void setOverride(boolean isSet, boolean value) {
        hasOverride = isSet;
        overrideValue = value;
        DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) -66) + hasOverride);
        DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[0], (byte) -66, new byte[0]) + overrideValue);
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void requestOrientationLock(boolean lock) {
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[0], (byte) -66, new byte[0]));
        // While enabled, the request is only recorded as pending, with inProgress set, and nothing
        // is applied.
        if (enabled) {
            lockPending = lock;
            inProgress = true;
            DebugLogger.logError(TAG, StringDecoder.decode((byte) -66, new byte[0], new byte[0]));
            return;
        }
        inProgress = false;
        lockRequested = true;
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[0], (byte) -66, new byte[0]) + lock);
        Activity activity = AppRuntime.getHostActivity();
        // Without a host activity the request is marked as made, but no LockTask runs.
        if (activity != null) {
            activity.runOnUiThread(new LockTask(lock, activity));
        }
    }

    public static void stopListening(Activity activity) {
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) -66));
        // Saves the rotation before unregistering, so a later landscape request keeps the side the
        // display was on.
        if (isLandscape(activity.getRequestedOrientation())) {
            lastRotation = ((WindowManager) activity.getSystemService(StringDecoder.decode(new byte[0], (byte) -66, new byte[0]))).getDefaultDisplay().getRotation();
            DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) -66) + lastRotation);
        }
        sensorManager.unregisterListener(sensorListener);
    }

    public static void notifyCallback() {
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[0], (byte) -66, new byte[0]));
        if (callback != null) {
            callback.onOrientationChanged();
        }
    }

    public static boolean isLandscape(int orientation) {
        // Uses ActivityInfo screen orientation values. Landscape (0), reverse landscape (8), user
        // landscape (11) and sensor landscape (6) count as landscape; every other value, including
        // portrait (1) and user portrait (12), does not.
        switch (orientation) {
            case 0:
                return true;
            case 8:
                return true;
            case 11:
                return true;
            default:
                switch (orientation) {
                    case 6:
                        return true;
                    case 1:
                        return false;
                    case 12:
                        return false;
                    default:
                        return false;
                }
        }
    }

    // Landscape follows the last display rotation (normal or reverse); otherwise portrait.
    public static void applyOrientation(boolean isLandscape) {
        Activity activity = AppRuntime.getHostActivity();
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) -66) + lastRotation);
        DebugLogger.logVerbose(TAG, StringDecoder.decode((byte) -66, new byte[0], new byte[0]) + isLandscape);
        // Example: landscape with lastRotation 3 requests 8, reverse landscape; with lastRotation
        // 1 it requests 0; portrait always requests 1.
        activity.setRequestedOrientation(isLandscape ? ((lastRotation == 0 || lastRotation == 1) ? 0 : 8) : 1);
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[0], (byte) -66, new byte[0]) + isLandscape);
    }

    public static int getHeight() {
        return height;
    }

    public static boolean isManifestLandscape() {
        Activity activity = AppRuntime.getHostActivity();
        // Returns false, meaning portrait, when there is no host activity or the declared
        // orientation cannot be read.
        if (activity == null) {
            return false;
        }
        boolean orientation = false;
        if (hasOverride) {
            orientation = overrideValue;
        } else {
            try {
                // Flag 128 asks for the activity's metadata, but only screenOrientation is used.
                orientation = isLandscape(activity.getPackageManager().getActivityInfo(activity.getComponentName(), 128).screenOrientation);
            } catch (PackageManager.NameNotFoundException e) {
                DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) -66) + e.getMessage());
            }
        }
        return orientation;
    }

    public static void startListening(Activity activity) {
        // Rate 2 is the UI sensor delay.
        sensorManager.registerListener(sensorListener, sensor, 2);
    }

    public OrientationCallback getCallback() {
        return callback;
    }

    public static void setEnabled(boolean enabledIn) {
        enabled = enabledIn;
    }

    public static void setInProgress(boolean inProgressIn) {
        inProgress = inProgressIn;
    }

    public static boolean isRtl() {
        // Layout direction 1 means right-to-left.
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    public static boolean isLockPending() {
        return lockPending;
    }

    public static void setLockPending(boolean lockPendingIn) {
        lockPending = lockPendingIn;
    }
}
