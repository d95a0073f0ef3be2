package velviLin.lockLoc.staManipulator;

import android.app.Activity;

/**
 * The engine's start of the show manager, run on the UI thread.
 */
class CreateManagerRunnable implements Runnable {
    final Activity activity;

    CreateManagerRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        programmerDestroyAssign.manager.onCreate(this.activity);
    }
}
