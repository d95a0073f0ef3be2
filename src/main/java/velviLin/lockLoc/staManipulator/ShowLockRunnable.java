/*
 * Asks the show manager, taken through getManager, to show its full-screen ad on the given
 * activity during start-up, on the UI thread.
 */
package velviLin.lockLoc.staManipulator;

import android.app.Activity;

/**
 * Start-up with a full-screen show, on the UI thread.
 */
class ShowLockRunnable implements Runnable {
    final StartupDispatcher owner;
    final Activity activity;

    ShowLockRunnable(StartupDispatcher owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        programmerDestroyAssign.getManager().showAd(this.activity, false);
    }
}
