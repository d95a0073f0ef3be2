/*
 * Receives the result of a bitmap load for a splash image view. A null bitmap leaves the view with
 * a background color parsed from a decoded string. Any other bitmap is logged with the view's
 * description and shown as a drawable built from the splash activity's resources.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import strings.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import velviLin.lockLoc.cache.util.LogHelper;

class BitmapLoadCallback implements BitmapCallback {
    final SplashView splash;
    final ImageView imageView;

    BitmapLoadCallback(SplashView splashView, ImageView imageView2) {
        this.splash = splashView;
        this.imageView = imageView2;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
            // color.
            this.imageView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0], (byte) 117)));
            return;
        }
        String tag = StringDecoder.decode(new byte[0], new byte[0], (byte) 117);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[0], new byte[0], (byte) 117));
        sb.append(this.imageView.toString());
        LogHelper.critical(tag, sb.toString());
        // Passing the activity's resources gives the drawable the screen's density.
        this.imageView.setImageDrawable(new BitmapDrawable(this.splash.activity.getResources(), bitmap));
    }
}
