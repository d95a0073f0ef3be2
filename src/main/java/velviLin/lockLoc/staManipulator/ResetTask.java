package velviLin.lockLoc.staManipulator;

/**
 * Posted by {@link OverlayController#scheduleStart()} once the cooldown is over: the wait ends
 * and the show is tried again.
 */
class ResetTask implements Runnable {
    ResetTask() {
    }

    @Override
    public void run() {
        OverlayController.pending = false;
        OverlayController.scheduled = false;
        OverlayController.syncWithoutRestart();
    }
}
