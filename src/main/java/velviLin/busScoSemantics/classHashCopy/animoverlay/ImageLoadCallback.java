/*
 * Receives a loaded bitmap through the BitmapLoadListener callback and shows it in the owning
 * SplashView's progress image view. The bitmap is wrapped in a BitmapDrawable built with the
 * activity's resources, so it is scaled for the screen density.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class ImageLoadCallback implements BitmapLoadListener {
    final SplashView owner;

    ImageLoadCallback(SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap is skipped, so the image view keeps whatever it showed before.
        if (bitmap != null) {
            DebugLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53), StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}) + bitmap.toString());
            owner.progressImageView.setImageDrawable(new BitmapDrawable(owner.activity.getResources(), bitmap));
        }
    }
}
