/*
 * Passes an event name and its extra text to the listener dispatcher, deferred until some thread
 * runs the task.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class TrackSimpleEventTask implements Runnable {
    final String eventName;
    final String extra;

    TrackSimpleEventTask(String eventName, String extra) {
        this.eventName = eventName;
        this.extra = extra;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchSimpleEvent(eventName, extra);
    }
}
