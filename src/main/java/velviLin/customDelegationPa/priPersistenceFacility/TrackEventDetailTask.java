/*
 * Passes an event id and key to the listener dispatcher's detail dispatch, deferred until some
 * thread runs the task.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import android.app.Activity;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class TrackEventDetailTask implements Runnable {
    final Activity activity;
    final String eventId;
    final String eventKey;

    TrackEventDetailTask(Activity activity, String eventId, String eventKey) {
        this.activity = activity;
        this.eventId = eventId;
        this.eventKey = eventKey;
    }

    @Override
    public void run() {
        // Only the event id and key are forwarded.
        ListenerDispatcher.dispatchEventDetail(eventId, eventKey);
    }
}
