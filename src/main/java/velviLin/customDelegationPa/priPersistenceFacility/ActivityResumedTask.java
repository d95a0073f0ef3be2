/*
 * Passes an activity to the listener dispatcher as resumed, deferred until some thread runs the
 * task.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import android.app.Activity;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class ActivityResumedTask implements Runnable {
    final Activity activity;

    ActivityResumedTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchActivityResumed(activity);
    }
}
