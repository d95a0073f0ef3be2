package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;

class SubroutineDeModuTask implements Runnable {
    final String groupId;
    final int amount;

    SubroutineDeModuTask(String groupId, int amount) {
        this.groupId = groupId;
        this.amount = amount;
    }

    @Override
    public void run() {
        ListenerDispatcher.dispatchIntEvent(groupId, amount);
    }
}
