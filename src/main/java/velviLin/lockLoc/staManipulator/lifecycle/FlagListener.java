/*
 * Listens for dispatcher events and sets the owning tracker's canPost flag: event 10 enables
 * posting, event 11 disables it, and other ids change nothing.
 */
package velviLin.lockLoc.staManipulator.lifecycle;

import velviLin.busScoSemantics.classHashCopy.assoInf.Listener;

class FlagListener implements Listener {
    final ActivityTracker owner;

    FlagListener(ActivityTracker activityTracker) {
        this.owner = activityTracker;
    }

    @Override
    public void onEvent(int eventId, Object obj) {
        if (10 == eventId) {
            this.owner.canPost = true;
        } else if (11 == eventId) {
            this.owner.canPost = false;
        }
    }
}
