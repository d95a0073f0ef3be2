/*
 * Rebuilds the shared OverlayController.layoutParams and applies them to every loaded controller's
 * overlay. This happens only when a top layout exists; otherwise the method changes no state.
 */
package velviLin.lockLoc.staManipulator;

import android.widget.RelativeLayout;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

/**
 * Posted by {@link OverlayController#schedulePositionUpdate(int, int, boolean)}: the banners are
 * placed again, centred at the top or at the bottom of the overlay, with the given margins.
 */
class PositionUpdateTask implements Runnable {
    final int leftMargin;
    final int topMargin;
    final boolean alignTop;

    PositionUpdateTask(int leftMargin, int topMargin, boolean alignTop) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.alignTop = alignTop;
    }

    @Override
    public void run() {
        DebugLogger.logDebug(OverlayController.s, leftMargin + " " + topMargin + " " + alignTop);
        if (AdController.getTopLayout() != null) {
            // A new wrap-content params object replaces the shared one, so OverlayLayoutTask uses
            // this position for controllers started later.
            OverlayController.layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // refreshPending records whether the banners are aligned to the top edge.
            OverlayController.refreshPending = alignTop;
            OverlayController.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            OverlayController.layoutParams.addRule(alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Both margins apply whichever edge is chosen. For example, (10, 20, false) gives
            // centred, bottom-aligned banners with a left margin of 10 and a top margin of 20.
            OverlayController.layoutParams.leftMargin = leftMargin;
            OverlayController.layoutParams.topMargin = topMargin;
            for (AdController controller : interpreterDelegation.featureMap.values()) {
                controller.attachOverlay(AdController.getTopLayout(), OverlayController.layoutParams);
            }
        }
    }
}
