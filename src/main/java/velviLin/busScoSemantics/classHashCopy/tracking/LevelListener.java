package velviLin.busScoSemantics.classHashCopy.tracking;

import java.util.function.Consumer;

/**
 * Sends the level fired on the bus to attribution, as an event named after it.
 */
class LevelListener implements Consumer<Integer> {
    @Override
    public void accept(Integer level) {
        AnalyticsTracker.trackEvent(AnalyticsTracker.EVENT_PREFIX + level);
    }
}
