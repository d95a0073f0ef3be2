/*
 * Detaches an overlay frame layout from the root layout when an image view's on-screen bounds
 * overlap it, and logs a verbose line either way. Bounds are read in window coordinates, so the
 * check is only meaningful after both views are laid out.
 */
package app.ads.banner;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Removes the overlay layout from the root layout when the view overlaps it.
 */
class OverlayRemovalTask implements Runnable {
    final AdViewManager viewManager;
    final ImageView view;
    final FrameLayout layout;
    final RelativeLayout rootLayout;

    OverlayRemovalTask(AdViewManager viewManager, ImageView view, FrameLayout layout, RelativeLayout rootLayout) {
        this.viewManager = viewManager;
        this.view = view;
        this.layout = layout;
        this.rootLayout = rootLayout;
    }

    @Override
    public void run() {
        // One array is reused for both lookups; each getLocationInWindow call overwrites both
        // slots before they are read.
        int location[] = new int[2];
        this.view.getLocationInWindow(location);
        Rect viewFrame = new Rect(location[0], location[1], location[0] + this.view.getWidth(), location[1] + this.view.getHeight());

        this.layout.getLocationInWindow(location);
        Rect overlayFrame = new Rect(location[0], location[1], location[0] + this.layout.getWidth(), location[1] + this.layout.getHeight());
        // Rect.intersect uses strict comparisons, so touching edges, such as a view ending at
        // x=100 and an overlay starting at x=100, count as no overlap.
        if (viewFrame.intersect(overlayFrame)) {
            // Only detach the overlay if it is still attached to the root layout
            if (this.rootLayout instanceof ViewGroup) {
                // The parent check makes removal a no-op if the overlay was already detached or
                // sits under another parent.
                if (this.rootLayout.equals(this.layout.getParent())) {
                    this.rootLayout.removeView(this.layout);
                }
            }
            DebugLogger.logVerbose(StringDecoder.decode((byte) 34,
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode((byte) 34,
                    new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logVerbose(StringDecoder.decode((byte) 34,
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decodeByteLast(new byte[]{},
                    new byte[]{}, (byte) 34));
        }
    }
}
