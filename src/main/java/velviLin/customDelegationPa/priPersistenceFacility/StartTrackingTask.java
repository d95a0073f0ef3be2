/*
 * Sets up tracking with an activity, deferred until some thread runs the task.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import android.app.Activity;

class StartTrackingTask implements Runnable {
    final Activity activity;

    StartTrackingTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // init runs on the activity before startWithActivity is called with the same one.
        assignmentBenefitBit.init(activity);
        assignmentBenefitBit.startWithActivity(activity);
    }
}
