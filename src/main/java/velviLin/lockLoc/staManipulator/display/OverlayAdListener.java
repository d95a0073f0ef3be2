package velviLin.lockLoc.staManipulator.display;

import android.app.Activity;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;
import app.ads.banner.AdListener2;

/**
 * End of a full-screen ad the show manager put up: the overlay is no longer full screen,
 * and the manager gets the activity back.
 */
class OverlayAdListener implements AdListener2 {
    final InterstitialManager manager;
    final Activity activity;

    OverlayAdListener(InterstitialManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        AdController.isFullscreen = false;
        manager.onResume(activity);
    }

    @Override
    public void onFailed() {
        AdController.isFullscreen = false;
        DebugLogger.logDebug(InterstitialManager.LOG_PREFIX, "full-screen ad failed to show");
    }
}
