package velviLin.lockLoc.staManipulator;

import android.app.Activity;

/**
 * The engine's load request for a slot and ad type (1-based), run on the UI thread.
 */
class LoadSlotRunnable implements Runnable {
    final Activity activity;
    final int firstIndex;
    final int secondIndex;

    LoadSlotRunnable(Activity activity, int firstIndex, int secondIndex) {
        this.activity = activity;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public void run() {
        programmerDestroyAssign.manager.loadSlot(this.activity, this.firstIndex - 1, this.secondIndex - 1);
    }
}
