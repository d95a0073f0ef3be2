/*
 * Runnable whose run does nothing, for places that need a task but no work.
 */
package velviLin.lockLoc.staManipulator;

class NoOpTask implements Runnable {
    NoOpTask() {
    }

    @Override
    public void run() {
    }
}
