/*
 * Passes a user id to the listener dispatcher, deferred until some thread runs the task.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class SetUserIdTask implements Runnable {
    final String userId;

    SetUserIdTask(String userId) {
        this.userId = userId;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchUserId(userId);
    }
}
