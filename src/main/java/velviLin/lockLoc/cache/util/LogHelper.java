/*
 * Static log wrapper in which each call maps to one android.util.Log level, with the message
 * passed through String.valueOf. init stores the activity's application context in a static field,
 * which getContext and hasStoragePermission read later. Until init has run, getContext returns
 * null and hasStoragePermission returns false.
 */
package velviLin.lockLoc.cache.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Static log helper over android.util.Log. It keeps the application context that
 * {@link #init(Activity, String)} hands it, for the file helpers.
 */
public final class LogHelper {

    private static Context context;

    private LogHelper() {
    }

    public static void init(Activity activity, String tag) {
        // The application context is stored instead of the activity, so this static field does not
        // hold on to the activity after it is destroyed.
        context = activity.getApplicationContext();
        Log.i(tag, activity.getClass().getName());
    }

    public static Context getContext() {
        return context;
    }

    public static boolean hasStoragePermission() {
        // This only reports whether the permission is granted; it never requests it.
        return context != null && context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void debug(String message) {
        Log.d(LogHelper.class.getSimpleName(), String.valueOf(message));
    }

    /**
     * Alias of debug(String), tagged with this class's simple name.
     */
    public static void debugMessage(String message) {
        debug(message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message, Throwable error) {
        Log.d(tag, String.valueOf(message), error);
    }

    /**
     * Alias of the three-argument debug; the throwable's stack trace is logged at debug level.
     */
    public static void debugError(String tag, String message, Throwable error) {
        debug(tag, message, error);
    }

    public static void info(String message) {
        Log.i(LogHelper.class.getSimpleName(), String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    /**
     * Despite its name, this logs at warning level, not at error level.
     */
    public static void critical(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
