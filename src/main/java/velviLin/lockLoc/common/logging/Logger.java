/*
 * Static logging facade in which each method forwards to one android.util.Log level. The message
 * is converted with String.valueOf, so a null message still logs.
 */
package velviLin.lockLoc.common.logging;

import android.util.Log;
import velviLin.lockLoc.cache.util.LogHelper;

/** Static log facade over android.util.Log. */
public final class Logger {

    private Logger() {
    }

    public static boolean hasStoragePermission() {
        // Delegates to LogHelper, so this stays false until LogHelper.init has stored a context.
        return LogHelper.hasStoragePermission();
    }

    public static void logDebug(String message) {
        // The one-argument forms tag entries with this class's simple name, "Logger".
        Log.d(Logger.class.getSimpleName(), String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message, Throwable error) {
        Log.d(tag, String.valueOf(message), error);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(Logger.class.getSimpleName(), String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
