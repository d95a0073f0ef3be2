/*
 * Static logging facade in which each method maps to one android.util.Log level, passing the
 * message through String.valueOf so null logs as null. Single-argument forms tag entries with this
 * class's simple name. getAppContext exposes the context that LogHelper stored at init, and it is
 * null until then.
 */
package velviLin.lockLoc.cdsb5.logging;

import android.content.Context;
import android.util.Log;

import velviLin.lockLoc.cache.util.LogHelper;

/** Static log facade over android.util.Log. */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static Context getAppContext() {
        return LogHelper.getContext();
    }

    public static void logVerbose(String message) {
        Log.v(DebugLogger.class.getSimpleName(), String.valueOf(message));
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void logDebug(String message) {
        Log.d(DebugLogger.class.getSimpleName(), String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message, Throwable error) {
        // The throwable's stack trace is added at debug level.
        Log.d(tag, String.valueOf(message), error);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
