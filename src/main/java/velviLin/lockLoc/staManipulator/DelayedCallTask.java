/*
 * Holds an ActivityActionTask, and when run calls execute() on CommandHolder.helper, which must be
 * set by then.
 */
package velviLin.lockLoc.staManipulator;

// Forwards to the shared helper.
class DelayedCallTask implements Runnable {
    final ActivityActionTask owner;

    DelayedCallTask(ActivityActionTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CommandHolder.helper.execute();
    }
}
