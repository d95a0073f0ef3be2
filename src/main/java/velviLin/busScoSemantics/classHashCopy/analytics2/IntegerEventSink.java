/*
 * Ignores the received integer and asks AttributionTracker to retry install tracking.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import java.util.function.Consumer;

class IntegerEventSink implements Consumer<Integer> {
    @Override
    public void accept(Integer integer) {
        AttributionTracker.retryInstallTracking();
    }
}
