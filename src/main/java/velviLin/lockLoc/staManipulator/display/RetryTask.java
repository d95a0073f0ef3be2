package velviLin.lockLoc.staManipulator.display;

import velviLin.lockLoc.staManipulator.interpreterDelegation;

/**
 * Tries the interval ad's show again after the given delay.
 */
class RetryTask implements Runnable {
    final LicenseManager owner;
    final int delayMillis;

    RetryTask(LicenseManager owner, int delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        interpreterDelegation.runOnMainDelayed(new EntryResetTask(owner), delayMillis);
    }
}
