/*
 * Finishes the given activity when run, which lets the finish be posted to a thread and run later.
 */
package velviLin.lockLoc.activity;

import android.app.Activity;

class ActivityFinisher implements Runnable {

    final ActivityController owner;

    final Activity activity;

    ActivityFinisher(ActivityController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
