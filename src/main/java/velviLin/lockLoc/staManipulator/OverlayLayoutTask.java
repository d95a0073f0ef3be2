package velviLin.lockLoc.staManipulator;

import app.ads.banner.AdController;

/**
 * Posted by {@link OverlayController#startOverlayFor(AdController)}: one controller starts and
 * places its banners on the overlay.
 */
class OverlayLayoutTask implements Runnable {
    final AdController controller;

    OverlayLayoutTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.start4(interpreterDelegation.currentActivity);
        if (AdController.getTopLayout() != null && OverlayController.layoutParams != null) {
            controller.attachOverlay(AdController.getTopLayout(), OverlayController.layoutParams);
        }
    }
}
