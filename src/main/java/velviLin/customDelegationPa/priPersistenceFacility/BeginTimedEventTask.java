/*
 * Starts a timed event: records when it began, saves a marker through ReportManager, then tells
 * the dispatcher to begin tracking.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import strings.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;
import velviLin.busScoSemantics.classHashCopy.blockImmutability.ReportManager;
import velviLin.lockLoc.cache.util.LogHelper;

class BeginTimedEventTask implements Runnable {
    final String eventKey;
    BeginTimedEventTask(String key) { this.eventKey = key; }
    @Override public void run() {
        // The start time is put into the shared map first, so it is recorded even if the store
        // below throws.
        assignmentBenefitBit.lastRunTimes.put(eventKey, System.currentTimeMillis());
        // A failing store is only logged and does not stop beginTracking from running.
        try {
            ReportManager.getInstance().store(eventKey,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -60) + System.currentTimeMillis());
        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -60), e.getMessage());
        }
        ListenerDispatcher.beginTracking(eventKey);
    }
}
