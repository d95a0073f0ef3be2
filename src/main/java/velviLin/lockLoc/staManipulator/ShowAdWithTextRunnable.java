package velviLin.lockLoc.staManipulator;

import android.app.Activity;

/**
 * The engine's show request for a slot and ad type (1-based) with a label, run on the UI thread.
 */
class ShowAdWithTextRunnable implements Runnable {
    final Activity activity;
    final int firstIndex;
    final int secondIndex;
    final String text;

    ShowAdWithTextRunnable(Activity activity, int firstIndex, int secondIndex, String text) {
        this.activity = activity;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.text = text;
    }

    @Override
    public void run() {
        programmerDestroyAssign.manager.showAdInternal(this.activity, this.firstIndex - 1, this.secondIndex - 1, this.text, false);
    }
}
