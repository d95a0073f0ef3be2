package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class ScreenNameTask implements Runnable {
    final String mobileKey;

    ScreenNameTask(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchMessage(mobileKey);
    }
}
