/*
 * Ends a timed event: logs the key, tells the dispatcher to stop tracking it, then saves a marker
 * through ReportManager.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import strings.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;
import velviLin.busScoSemantics.classHashCopy.blockImmutability.ReportManager;
import velviLin.lockLoc.cache.util.LogHelper;

class EndTimedEventTask implements Runnable {
    final String eventKey;

    EndTimedEventTask(String key) {
        this.eventKey = key;
    }

    @Override
    public void run() {
        LogHelper.debug(StringDecoder.decode(new byte[]{}, (byte) -60,
                new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -60) + eventKey);
        // Tracking ends before the store is attempted, so a failure in the store cannot leave the
        // event open.
        ListenerDispatcher.endTracking(eventKey);
        // A failing store is only logged; the exception does not leave run.
        try {
            ReportManager.getInstance().store(eventKey,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -60));
        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}, (byte) -60), e.getMessage());
        }
    }
}
