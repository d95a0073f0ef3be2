/*
 * Scores an ad slot by its price, returned as is with no adjustment.
 */
package velviLin.lockLoc.staManipulator;

import app.ads.max.AdSlotBase;

class PassthroughFilter extends SlotScorer {
    @Override
    public Double apply(AdSlotBase slot) {
        return slot.getPrice();
    }
}
