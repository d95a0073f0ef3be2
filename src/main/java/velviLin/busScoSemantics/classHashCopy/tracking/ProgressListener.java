package velviLin.busScoSemantics.classHashCopy.tracking;

import java.util.function.Consumer;

/**
 * Runs the retention check each time the bus reports progress (a resume).
 */
class ProgressListener implements Consumer<Integer> {
    @Override
    public void accept(Integer count) {
        AnalyticsTracker.runRetentionCheck();
    }
}
