/*
 * Asks the show manager, on the UI thread, to show an ad for a 1-based slot and type with an empty
 * label.
 */
package velviLin.lockLoc.staManipulator;

import android.app.Activity;

class ShowAdRunnable implements Runnable {
    final Activity activity;
    final int offsetX;
    final int offsetY;

    ShowAdRunnable(Activity activity, int offsetX, int offsetY) {
        this.activity = activity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void run() {
        // Both values drop by one, so offsets (1, 1) become (0, 0).
        programmerDestroyAssign.manager.showAdInternal(this.activity, this.offsetX - 1, this.offsetY - 1, "", false);
    }
}
