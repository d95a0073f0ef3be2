/*
 * Runnable that clears the stored ProgressRecorder record each time it runs.
 */
package velviLin.lockLoc.staManipulator;

class RecordFlushTask implements Runnable {
    RecordFlushTask() {
    }

    @Override
    public void run() {
        ProgressRecorder.clearRecord();
    }
}
