/*
 * Passes an event id and key to the listener dispatcher, deferred until some thread runs the task.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class TrackEventTask implements Runnable {
    final String eventId;
    final String eventKey;

    TrackEventTask(String eventId, String eventKey) {
        this.eventId = eventId;
        this.eventKey = eventKey;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchEvent(eventId, eventKey);
    }
}
