/*
 * Forwards debug, error and verbose messages to android.util.Log under the caller's tag.
 */
package velviLin.lockLoc.core.logging;

import android.util.Log;

/** Static log facade over android.util.Log. */
public final class Logger {

    private Logger() {
    }

    public static void logDebug(String tag, String message) {
        // String.valueOf prints a null message as the text null rather than passing null to Log.
        Log.d(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
