/*
 * Puts a loaded bitmap into the splash view's logo image, or, when loading gave null, falls back
 * to a drawable resource that is looked up by name in the activity's own package.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class ImageLoadCallback2 implements ImageLoadCallback {
    final SplashView splashView;

    ImageLoadCallback2(SplashView splashView) {
        this.splashView = splashView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            DebugLogger.logVerbose(StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) -53),
                                   StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) -53) + bitmap.toString());

            // The drawable is built with the activity's resources, so the bitmap is scaled for the
            // screen density.
            splashView.logoView.setImageDrawable(new BitmapDrawable(splashView.activity.getResources(), bitmap));
        } else {
            DebugLogger.logVerbose(StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) -53),
                                   StringDecoder.decodeBytesB(new byte[] {}, (byte) -53, new byte[] {}));
            // getIdentifier returns 0 when no resource of that name and type exists in the
            // package.
            int id = splashView.activity.getResources()
                                        .getIdentifier(StringDecoder.decodeBytesB(new byte[] {}, (byte) -53, new byte[] {}),
                                                       StringDecoder.decodeBytesC((byte) -53, new byte[] {}, new byte[] {}),
                                                       splashView.activity.getPackageName());
            splashView.logoView.setImageResource(id);
        }
    }
}
