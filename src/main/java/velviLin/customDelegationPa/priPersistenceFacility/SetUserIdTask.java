package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class SetUserIdTask implements Runnable {
    final String deviceKey;

    SetUserIdTask(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchSignal(deviceKey);
    }
}
