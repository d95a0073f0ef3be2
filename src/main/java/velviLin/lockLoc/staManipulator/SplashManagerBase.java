package velviLin.lockLoc.staManipulator;

import android.app.Activity;

/**
 * A splash (app-open) ad manager: told when the activity is ready, schedules the
 * show, knows whether an ad is showing, and shows one.
 */
public abstract class SplashManagerBase {
    public abstract void scheduleShow(long delayMs);

    public abstract void onActivityReady(Activity activity);

    public abstract boolean isAnyAdActive();

    public abstract void showAd();
}
