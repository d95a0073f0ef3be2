package velviLin.customDelegationPa.priPersistenceFacility;

import android.app.Activity;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class AssoInfTask implements Runnable {
    final Activity activity;
    final String eventId;
    final String eventKey;

    AssoInfTask(Activity activity, String eventId, String eventKey) {
        this.activity = activity;
        this.eventId = eventId;
        this.eventKey = eventKey;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchEventDetail(eventId, eventKey);
    }
}
