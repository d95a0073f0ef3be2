/*
 * Runnable that stops all SDK modules through SdkController; it holds the LockActivity it was
 * created for.
 */
package velviLin.lockLoc.candidateSigFramework;

import velviLin.lockLoc.staManipulator.SdkController;

/**
 * Background task that stops all SDK modules
 */
class CacheClearTask implements Runnable {
    final LockActivity activity;

    CacheClearTask(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SdkController.stopAllModules();
    }
}
