package velviLin.busScoSemantics.classHashCopy;

import strings.StringDecoder;

import android.app.Activity;
import android.widget.ImageView;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Helper for logging image-related events.
 */
public class ImageLogger {

    private static final String logTag = StringDecoder.decodeInline(new byte[]{}, (byte) -15,
            new byte[]{});

    /**
     * Always returns 0.
     *
     * @param act activity
     * @return zero
     */
    public static int getDefaultHeight(Activity act) {
        return 0;
    }

    /**
     * Writes a log entry; the arguments are not used.
     *
     * @param url URL
     * @param view view
     */
    public static void logImage(String url, ImageView view) {
        LogHelper.critical(logTag, StringDecoder.decodeInline(new byte[]{}, (byte) -15, new byte[]{}));
    }

    /**
     * Always returns 0.
     *
     * @return zero
     */
    public static int getDefaultCount() {
        return 0;
    }
}
