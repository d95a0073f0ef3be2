package velviLin.lockLoc.cache.util;

import android.os.Build;

/**
 * Checks on the device the app runs on.
 */
public final class DeviceChecks {

    private DeviceChecks() {
    }

    public static int getSdkLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
