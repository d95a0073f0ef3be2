package velviLin.lockLoc.staManipulator;

/**
 * Posted by {@link ProgressRecorder#startConnectionCheck()}. This version of the recorder keeps
 * its hooks empty (clipboardSetup, copyPending, clearRecord), so there is nothing to run here.
 */
class ConnectionChecker implements Runnable {
    ConnectionChecker() {
    }

    @Override
    public void run() {
    }
}
