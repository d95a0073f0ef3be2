/*
 * Reports activities and checks for a block. Both methods only log an error under a fixed tag;
 * checkBlocked then always returns false, and reportActivity does not read its argument.
 */
package app.session;

import android.app.Activity;

import strings.StringDecoder;
import velviLin.lockLoc.cache.util.LogHelper;

public class ActivityReporter {

    private static final String logTag = StringDecoder.decodeKeyFirst((byte) 81, new byte[]{}, new byte[]{});

    public static void reportActivity(Activity activity) {
        LogHelper.error(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 81));
    }

    public static boolean checkBlocked() {
        LogHelper.error(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 81));
        return false;
    }
}
