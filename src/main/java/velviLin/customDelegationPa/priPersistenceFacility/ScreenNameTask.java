/*
 * Passes a screen name to the listener dispatcher, deferred until some thread runs the task.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class ScreenNameTask implements Runnable {
    final String screenName;

    ScreenNameTask(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchScreenName(screenName);
    }
}
