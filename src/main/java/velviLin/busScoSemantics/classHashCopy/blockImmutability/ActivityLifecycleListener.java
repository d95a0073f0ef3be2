/*
 * Lifecycle callbacks that keep MainApplication.currentActivity pointing at the latest created or
 * resumed activity, and keep ActivityController's registry in step with creation and destruction.
 * Each newly created activity is also passed to MainApplication.attachActivity after it is
 * recorded.
 */
package velviLin.busScoSemantics.classHashCopy.blockImmutability;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import velviLin.lockLoc.activity.ActivityController;

/**
 * Keeps {@link MainApplication#currentActivity} and the activity registry, and hands each new
 * activity to {@link MainApplication#attachActivity(Activity)}.
 */
class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private final MainApplication application;

    ActivityLifecycleListener(MainApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set on creation as well, so attachActivity already sees the new activity as current.
        MainApplication.currentActivity = activity;
        ActivityController.getInstance().addActivity(activity);
        application.attachActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming restores the pointer when the user returns to an earlier activity.
        MainApplication.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityController.getInstance().removeActivity(activity);
        // Cleared only if the destroyed activity is still current, so destroying a background
        // activity leaves the foreground one in place.
        if (MainApplication.currentActivity == activity) {
            MainApplication.currentActivity = null;
        }
    }
}
