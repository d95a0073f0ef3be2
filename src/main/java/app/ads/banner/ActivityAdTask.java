/*
 * Runnable that, when run, asks the shared AdController to load an ad for the Activity captured at
 * construction.
 */
package app.ads.banner;

import android.app.Activity;

class ActivityAdTask implements Runnable {
    final AdController controller;
    final Activity activity;

    ActivityAdTask(AdController j, Activity activity) {
        this.controller = j;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.controller.loadAd(this.activity);
    }
}
