package velviLin.busScoSemantics.classHashCopy;

import strings.StringDecoder;

import android.content.Context;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Helper for placeholder calls.
 */
public class PlaceholderHelper {

    private static final String logTag = StringDecoder.decodeFirst((byte) 72,
            new byte[]{},
            new byte[]{});

    /**
     * Returns a placeholder value.
     *
     * @param context application context
     * @return empty string placeholder
     */
    public static String getPlaceholderValue(Context context) {
        return "";
    }

    /**
     * Writes a log entry.
     * @param context caller context
     * @return empty string placeholder
     */
    public static String logPlaceholder(Context context) {
        LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 72));
        return "";
    }
}
