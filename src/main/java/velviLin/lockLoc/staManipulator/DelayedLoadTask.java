package velviLin.lockLoc.staManipulator;

import app.ads.banner.AdController;

/**
 * Posted by {@link OverlayController#scheduleWithDelay()}: every controller loads what it lacks.
 */
class DelayedLoadTask implements Runnable {
    DelayedLoadTask() {
    }

    @Override
    public void run() {
        for (AdController controller : interpreterDelegation.featureMap.values()) {
            controller.loadAds();
        }
    }
}
