package app.ads.banner;

import android.app.Activity;

/**
 * Records the start time for the controller's key and then starts phase two with the activity.
 */
class ActivityInitTask implements Runnable {
    final Activity activity;
    final AdController controller;

    ActivityInitTask(AdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        controller.recordStartTime(controller.buildAdKey());
        controller.startPhaseTwo(activity);
    }
}
