/*
 * Shows a loaded bitmap in the owning SplashView's progress image after logging the bitmap's
 * description at critical level; a null bitmap is skipped with no log and no change.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import strings.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import velviLin.lockLoc.cache.util.LogHelper;

class LoggingBitmapCallback implements BitmapCallback {
    final SplashView owner;

    LoggingBitmapCallback(SplashView v) {
        owner = v;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if ( bitmap == null ) {
            return;
        }
        LogHelper.critical(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 117),
                StringDecoder.decodeKeyFirst((byte) 117, new byte[]{}, new byte[]{}) + bitmap.toString());
        // Built with the activity's Resources so that the drawable matches the screen density.
        BitmapDrawable d = new BitmapDrawable(owner.activity.getResources(), bitmap);
        owner.progressImage.setImageDrawable(d);
    }
}
