/*
 * Puts a bitmap delivered through the BitmapCallback interface into one ImageView, or gives the
 * view a solid background color when no bitmap arrives.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class BitmapImageUpdater implements BitmapCallback
{
    final SplashView splashView;
    final ImageView imageView;

    BitmapImageUpdater(SplashView splashView, ImageView view)
    {
        this.splashView = splashView;
        imageView = view;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap)
    {
        // A null bitmap leaves nothing to draw, so the view gets a parsed color instead.
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color.
        if (bitmap == null) {
            imageView.setBackgroundColor(Color.parseColor(
                StringDecoder.decodeMiddle(new byte[]{}, (byte) -53, new byte[]{})));
        } else {
            DebugLogger.logVerbose(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -53),
                StringDecoder.decodeMiddle(new byte[]{}, (byte) -53, new byte[]{})
                + imageView.toString());
            // Wrapping the bitmap with the activity's Resources lets the BitmapDrawable scale it
            // for the screen density.
            imageView.setImageDrawable(new BitmapDrawable(
                splashView.activity.getResources(), bitmap));
        }
    }
}
