package velviLin.lockLoc.staManipulator;

import android.view.View;
import android.view.ViewGroup;

/**
 * Takes a view out of its parent, if it is still there.
 */
class RemoveViewTask implements Runnable {
    final ViewGroup parent;
    final View child;

    RemoveViewTask(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        if (parent != null && child != null && child.getParent() == parent) {
            parent.removeView(child);
        }
    }
}
