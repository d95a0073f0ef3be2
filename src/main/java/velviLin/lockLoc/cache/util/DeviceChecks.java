package velviLin.lockLoc.cache.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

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

    /**
     * @return the sum of the decimal digits of the value, modulo the divisor when it is positive.
     */
    public static int digitSumModulo(int value, int divisor) {
        int sum = 0;
        for (int v = Math.abs(value); v > 0; v /= 10) {
            sum += v % 10;
        }
        return divisor > 0 ? sum % divisor : sum;
    }

    /**
     * @return whether the build is signed with test keys.
     */
    public static boolean isTestSigned() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isDevSettingsEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk");
    }

    public static boolean isRooted(Context context) {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return isTestSigned();
    }

    /**
     * @return whether the app runs debuggable, on a rooted device or on an emulator.
     */
    public static boolean isCompromised(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean debuggable = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable || isRooted(activity) || isEmulator(activity);
    }
}
