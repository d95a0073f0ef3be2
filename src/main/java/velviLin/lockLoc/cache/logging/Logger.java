/*
 * Forwards each call to the matching android.util.Log level. Each message goes through
 * String.valueOf, so a null message logs as the text null.
 */
package velviLin.lockLoc.cache.logging;

import android.util.Log;

/** Static log facade over android.util.Log. */
public final class Logger {

    private Logger() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void logInfo(String message) {
        // The single-argument form tags the entry with this class's simple name.
        Log.i(Logger.class.getSimpleName(), String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
