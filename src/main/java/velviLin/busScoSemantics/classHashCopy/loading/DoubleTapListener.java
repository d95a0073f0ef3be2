/*
 * Turns a double tap on a ZoomImageView into an animated zoom centered on the tap point. Below the
 * shared maximum scale it zooms in to that maximum; otherwise it zooms back out to the view's own
 * minimum scale.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView view;

    DoubleTapListener(ZoomImageView zoomImageView) {
        this.view = zoomImageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // The view's zoomEnabled flag acts as a busy guard. This listener sets it on each zoom it
        // starts and never clears it, so further double taps are consumed but ignored while it is
        // set.
        if (this.view.zoomEnabled) {
            return true;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (this.view.getCurrentScale() < ZoomImageView.maxScale) {
            ZoomImageView zoomImageView = this.view;
            // The zoom step is posted to run 16 ms later on the view's thread, not run inline.
            zoomImageView.postDelayed(new ZoomRunnable(zoomImageView, ZoomImageView.maxScale, x, y), 16);
            this.view.zoomEnabled = true;
        } else {
            ZoomImageView zoomImageView2 = this.view;
            zoomImageView2.postDelayed(new ZoomRunnable(zoomImageView2, zoomImageView2.minScale, x, y), 16);
            this.view.zoomEnabled = true;
        }
        return true;
    }
}
