package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class TrackSimpleEventTask implements Runnable {
    final String mobileKey;
    final String key;

    TrackSimpleEventTask(String mobileKey, String key) {
        this.mobileKey = mobileKey;
        this.key = key;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchFailure(mobileKey, key);
    }
}
