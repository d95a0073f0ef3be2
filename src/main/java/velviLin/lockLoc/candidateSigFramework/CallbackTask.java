/*
 * Runnable that calls pauseLockWork on the activity given at construction whenever it is run.
 */
package velviLin.lockLoc.candidateSigFramework;

class CallbackTask implements Runnable {
        final LockActivity target;
 
        CallbackTask(LockActivity activity) {
            target = activity;
        }

        @Override
        public void run() {
            target.pauseLockWork();
        }
    }
