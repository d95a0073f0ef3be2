package velviLin.lockLoc.staManipulator;

import app.ads.banner.AdController;

/**
 * Posted by {@link OverlayController#resetState()}: takes every shown banner off the overlay
 * and ends the cooldown-gated show.
 */
class ResetStateTask implements Runnable {
    ResetStateTask() {
    }

    @Override
    public void run() {
        for (AdController controller : interpreterDelegation.featureMap.values()) {
            controller.performDestroy();
        }
        SessionState.active = false;
    }
}
