/*
 * Keeps an Activity together with the controller and, when run, starts the controller's third
 * phase for that Activity. The task holds the Activity reference for as long as it exists.
 */
package app.ads.banner;

import android.app.Activity;

class ShowAdActivityTask implements Runnable {

    final AdController adLoader;
    final Activity activity;

    ShowAdActivityTask(AdController loader, Activity activity) {
        this.adLoader = loader;
        this.activity = activity;
    }

    @Override
    public void run() {
        adLoader.startPhaseThree(activity);
    }
}
