/*
 * Device id source that returns an empty string on every call. The context argument is never read,
 * and the only other effect is one verbose log line under TAG.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.content.Context;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class PlaceholderIdProvider {
    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) -45, new byte[]{});
    //***********************************
    // Public methods
    //***********************************
    public static String getDeviceId( Context context )
    {
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45));
        return ("");
    }
}
