/*
 * Forwards debug messages to android.util.Log and prints a null message as null.
 */
package velviLin.lockLoc.network.logging;

import android.util.Log;

/** Static log facade over android.util.Log. */
public final class Logger {

    private Logger() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
