/*
 * Passes a group id and an integer amount to the listener dispatcher, deferred until some thread
 * runs the task.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class TrackIntEventTask implements Runnable {
    final String groupId;
    final int amount;

    TrackIntEventTask(String groupId, int amount) {
        this.groupId = groupId;
        this.amount = amount;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchIntEvent(groupId, amount);
    }
}
