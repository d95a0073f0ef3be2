/*
 * Do-nothing consumer of ad slots that subclasses extend to act on each slot.
 */
package velviLin.lockLoc.staManipulator;

import androidx.core.util.Consumer;

import app.ads.max.AdSlotBase;

public class AdConsumer implements Consumer<AdSlotBase> {
    @Override
    public void accept(AdSlotBase adSlot) {

    }
}
