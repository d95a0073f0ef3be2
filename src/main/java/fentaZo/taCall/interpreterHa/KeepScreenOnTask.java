/*
 * Adds FLAG_KEEP_SCREEN_ON to the activity's window when keepScreenOn is true and clears it when
 * false; as a Runnable it can be posted to the UI thread, where window changes are made.
 */
package fentaZo.taCall.interpreterHa;

import android.view.WindowManager;

/**
 * Sets or clears the window's keep-screen-on flag (run on the UI thread).
 */
class KeepScreenOnTask implements Runnable {
    final opPopScroll activity;
    final boolean keepScreenOn;

    KeepScreenOnTask(opPopScroll activity, boolean keepScreenOn) {
        this.activity = activity;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public void run() {
        if (keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
