/*
 * Scores an ad slot by getBestPriority(11), which is called twice per score: once in the test and
 * once for the result.
 */
package velviLin.lockLoc.staManipulator;

import app.ads.max.AdSlotBase;

class MagnitudeFunction extends SlotScorer {
    @Override
    public Double apply(AdSlotBase slot) {
        // Both branches yield the same value.
        double priority = slot.getBestPriority(11) < 0.0 ? slot.getBestPriority(11) : slot.getBestPriority(11);
        return priority;
    }
}
