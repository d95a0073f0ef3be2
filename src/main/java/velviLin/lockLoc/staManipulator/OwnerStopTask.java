/*
 * Runnable that stops the helper held statically in HelperHolder each time it runs.
 */
package velviLin.lockLoc.staManipulator;

class OwnerStopTask implements Runnable {
    final ActivityActionTask owner;

    OwnerStopTask(ActivityActionTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        HelperHolder.helper.stop();
    }
}
