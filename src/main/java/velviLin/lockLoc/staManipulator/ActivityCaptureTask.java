package velviLin.lockLoc.staManipulator;

/**
 * Posted by {@link ProgressRecorder#captureActivity()}. This version of the recorder keeps
 * its hooks empty (clipboardSetup, copyPending, clearRecord), so there is nothing to run here.
 */
class ActivityCaptureTask implements Runnable {
    ActivityCaptureTask() {
    }

    @Override
    public void run() {
    }
}
