/*
 * Orientation callback tied to one AdViewManager and one FrameLayout. On each orientation change
 * it queues a RotationCheckTask through runOnCurrentActivity. That task later compares the display
 * rotation and may re-lay out this frame.
 */
package app.ads.banner;

import android.widget.FrameLayout;

import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac;
import velviLin.lockLoc.staManipulator.interpreterDelegation;

class LayoutReadyListener implements handBrac.OrientationCallback {
    final FrameLayout layout;
    final AdViewManager manager;

    LayoutReadyListener(AdViewManager kr, FrameLayout frameLayout) {
        this.manager = kr;
        this.layout = frameLayout;
    }

    @Override // handBrac.OrientationCallback
    public void onOrientationChanged() {
        interpreterDelegation.runOnCurrentActivity(new RotationCheckTask(this));
    }
}
