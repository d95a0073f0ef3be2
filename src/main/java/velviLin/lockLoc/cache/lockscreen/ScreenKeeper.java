/*
 * Sets or clears the window's keep-screen-on flag on whichever host activity AppRuntime reports at
 * the time of the call. One shared instance serves all callers.
 */
package velviLin.lockLoc.cache.lockscreen;

import android.app.Activity;
import android.view.WindowManager;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;

/**
 * Keeps the screen of the host activity on, or lets it turn off again.
 */
public class ScreenKeeper {

    private static final ScreenKeeper INSTANCE = new ScreenKeeper();

    public static ScreenKeeper getInstance() {
        return INSTANCE;
    }

    public void setKeepScreenOn() {
        apply(true);
    }

    public void clearKeepScreenOn() {
        apply(false);
    }

    private void apply(final boolean keepOn) {
        final Activity activity = AppRuntime.getHostActivity();
        // With no host activity, both calls do nothing, and the request is not kept for later.
        if (activity == null) {
            return;
        }
        // Window flags must change on the UI thread, so the change is posted there; callers may be
        // on any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (keepOn) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });
    }
}
