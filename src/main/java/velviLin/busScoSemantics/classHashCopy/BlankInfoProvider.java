package velviLin.busScoSemantics.classHashCopy;

import android.content.Context;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class BlankInfoProvider
{
    private static final String logTag =
        StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 105);

    public static String getBlankId(Context context)
    {
        return "";
    }

    public static String getBlankName(Context context)
    {
        DebugLogger.logVerbose(logTag,
                               StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}));
        return "";
    }
}
