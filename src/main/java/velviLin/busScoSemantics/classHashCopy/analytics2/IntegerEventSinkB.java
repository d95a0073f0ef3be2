/*
 * Discards the integer and triggers AttributionTracker's install-tracking retry, just as
 * IntegerEventSink does.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import java.util.function.Consumer;

class IntegerEventSinkB implements Consumer<Integer> {
    @Override
    public void accept(Integer integer) {
        AttributionTracker.retryInstallTracking();
    }
}
