package velviLin.lockLoc.staManipulator;

import android.app.Activity;

/**
 * The engine's start of the interval ad, run on the UI thread.
 */
class LinkRunnable implements Runnable {
    final Activity activity;

    LinkRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        mouseCommand.handler.initialize(this.activity);
    }
}
