package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.widget.ImageView;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class ImageStubHelper
{
    private static final String logTag =
        StringDecoder.decodeMiddle(new byte[]{}, (byte) 75, new byte[]{});

    public static void loadImage(String imageUrl, ImageView imageView)
    {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 75));
    }

    public static int getDefaultValue()
    {
        return 0;
    }

    public static int getBarHeight(Activity currentActivity)
    {
        return 0;
    }
}
