/*
 * Passes each received string unchanged to AttributionTracker.trackEventIfReady.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import java.util.function.Consumer;

class StringEventSinkC implements Consumer<String> {
    @Override
    public void accept(String s) {
        AttributionTracker.trackEventIfReady(s);
    }
}
