/*
 * When run, hands the wrapped task to the stored activity's UI thread, so a main-looper callback
 * can delegate to that activity.
 */
package velviLin.customDelegationPa.deductionOverheadComm;

import android.app.Activity;

class UiRunnableWrapper implements Runnable {
    final Activity activity;
    final Runnable task;

    UiRunnableWrapper(Activity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null task is skipped rather than throwing.
                if (task != null)
                    task.run();
            }
        });
    }
}
