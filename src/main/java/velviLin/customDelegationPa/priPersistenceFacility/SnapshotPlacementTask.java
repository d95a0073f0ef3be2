package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class SnapshotPlacementTask implements Runnable {
    final String mobileKey;

    SnapshotPlacementTask(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchScreenName(mobileKey);
    }
}
