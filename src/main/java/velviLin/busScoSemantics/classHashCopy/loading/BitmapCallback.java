/*
 * Single-method callback that receives a loaded bitmap, which may be null.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import android.graphics.Bitmap;

interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
