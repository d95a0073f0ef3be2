package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class ExFeatureComponentTask implements Runnable {
    final String mobileKey;
    final String key;

    ExFeatureComponentTask(String mobileKey, String key) {
        this.mobileKey = mobileKey;
        this.key = key;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchSimpleEvent(mobileKey, key);
    }
}
