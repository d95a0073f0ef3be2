package velviLin.customDelegationPa.priPersistenceFacility;

import strings.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;
import velviLin.busScoSemantics.classHashCopy.blockImmutability.ReportManager;
import velviLin.lockLoc.cache.util.LogHelper;

class BeginTimedEventTask implements Runnable {
    final String instanceKey;
    BeginTimedEventTask(String key) { this.instanceKey = key; }
    @Override public void run() {
        assignmentBenefitBit.lastRunTimes.put(instanceKey, System.currentTimeMillis());
        try {
            ReportManager.getInstance().store(instanceKey,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -60) + System.currentTimeMillis());
        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -60), e.getMessage());
        }
        ListenerDispatcher.beginTracking(instanceKey);
    }
}
