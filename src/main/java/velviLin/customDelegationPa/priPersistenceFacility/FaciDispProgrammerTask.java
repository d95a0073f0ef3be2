package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class FaciDispProgrammerTask implements Runnable {
    final String deviceKey;

    FaciDispProgrammerTask(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchUserId(deviceKey);
    }
}
