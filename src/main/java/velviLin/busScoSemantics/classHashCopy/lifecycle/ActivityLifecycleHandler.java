package velviLin.busScoSemantics.classHashCopy.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lifecycle steps of the host activity as the runtime bridge passes them on: keeps the activity and
 * whether it is in the foreground.
 */
public class ActivityLifecycleHandler {
    static Activity activity;
    static boolean resumed = false;

    public static void onCreate(Activity created, Bundle savedInstanceState) {
        activity = created;
    }

    public static void onResume(Activity resumedActivity) {
        activity = resumedActivity;
        resumed = true;
    }

    public static void onPause(Activity paused) {
        resumed = false;
    }
}
