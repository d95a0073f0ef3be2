/*
 * Checks whether an image view and a frame container overlap on screen and, if they do, detaches
 * the container from the given parent layout. Both boxes are built from window coordinates plus
 * current view sizes, so the task gives meaningful results only once both views have been laid
 * out. Either way it writes one critical log entry, with a different message for the overlap and
 * no-overlap cases.
 */
package app.ads.max;

import app.resources2.StringDecoder;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import velviLin.lockLoc.cache.util.LogHelper;

class OverlapCheckTask implements Runnable {
    final NativeAdSlotView owner;
    final ImageView view;
    final FrameLayout container;
    final RelativeLayout parentLayout;


    OverlapCheckTask(NativeAdSlotView owner, ImageView view, FrameLayout container, RelativeLayout parentLayout) {
        this.owner = owner;
        this.view = view;
        this.container = container;
        this.parentLayout = parentLayout;
    }

    @Override
    public void run() {
        int[] imageAdLocation = new int[2];
        int[] imageAdLocation2 = new int[2];
        view.getLocationInWindow(imageAdLocation);
        container.getLocationInWindow(imageAdLocation2);

        // Each rectangle is left and top from getLocationInWindow plus width and height; for
        // example, a view at (10,20) sized 100x50 gives (10,20,110,70).
        Rect aRect = new Rect(imageAdLocation[0], imageAdLocation[1], imageAdLocation[0] + view.getWidth(), imageAdLocation[1] + view.getHeight());
        Rect bRect = new Rect(imageAdLocation2[0], imageAdLocation2[1], imageAdLocation2[0] + container.getWidth(), imageAdLocation2[1] + container.getHeight());

        // Rect.intersect returns whether the two overlap and also shrinks aRect to the shared
        // area. With a container at (100,60,140,100), the result is true and aRect becomes
        // (100,60,110,70).
        if (aRect.intersect(bRect)) {
            // The view overlaps the container: take the container out of its parent
            if (parentLayout instanceof ViewGroup && parentLayout.equals(container.getParent())) {
                parentLayout.removeView(container);
            }
            LogHelper.critical(
                    StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) -72),
                    StringDecoder.decodeText((byte) -72, new byte[]{}, new byte[]{})
            );
        } else {
            LogHelper.critical(
                    StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) -72),
                    StringDecoder.errorCode(new byte[]{}, (byte) -72, new byte[]{})
            );
        }
    }
}
