package velviLin.customDelegationPa.priPersistenceFacility;

import android.app.Activity;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class RefreshViewTask implements Runnable {
    final Activity activity;

    RefreshViewTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchActivityResumed(activity);
    }
}
