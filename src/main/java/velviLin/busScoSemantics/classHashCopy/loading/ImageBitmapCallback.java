/*
 * Puts a loaded bitmap into the owning SplashView's background image and ignores a null bitmap.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class ImageBitmapCallback implements BitmapCallback {
    final SplashView owner;

    ImageBitmapCallback(SplashView v) {
        owner = v;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if ( bitmap == null ) {
            return;
        }
        // Passing the activity's Resources lets the drawable scale to the screen density.
        BitmapDrawable d = new BitmapDrawable(owner.activity.getResources(), bitmap);
        owner.backgroundImage.setImageDrawable(d);
    }
}
