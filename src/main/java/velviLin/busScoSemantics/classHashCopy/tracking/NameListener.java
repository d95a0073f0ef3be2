package velviLin.busScoSemantics.classHashCopy.tracking;

import java.util.function.Consumer;

/**
 * Sends the event name fired on the bus to attribution.
 */
class NameListener implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        AnalyticsTracker.trackEvent(eventName);
    }
}
