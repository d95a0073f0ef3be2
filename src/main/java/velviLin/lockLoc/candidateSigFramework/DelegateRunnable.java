/*
 * Wraps a LockActivity so that running it calls relaunchLock on that activity.
 */
package velviLin.lockLoc.candidateSigFramework;

class DelegateRunnable implements Runnable {

    DelegateRunnable(LockActivity lockActivity) {
        this.lockActivity = lockActivity;
    }

    final LockActivity lockActivity;

    @Override
    public void run() {
        lockActivity.relaunchLock();
    }
}
