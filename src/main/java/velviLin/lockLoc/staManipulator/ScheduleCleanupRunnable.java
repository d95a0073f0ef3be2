package velviLin.lockLoc.staManipulator;

import android.app.Activity;

/**
 * The engine's refresh of every ad controller, run on the UI thread.
 */
class ScheduleCleanupRunnable implements Runnable {
    final Activity activity;

    ScheduleCleanupRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        programmerDestroyAssign.scheduleCleanup();
    }
}
