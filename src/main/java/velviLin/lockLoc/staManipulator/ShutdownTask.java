/*
 * Destroys every registered ad slot, then resets DelayGate.throttled to false.
 */
package velviLin.lockLoc.staManipulator;

import java.util.Iterator;

import app.ads.max.AdSlotBase;

class ShutdownTask implements Runnable {
    ShutdownTask() {
    }

    @Override
    public void run() {
        Iterator iterator = AdRegistry.modules.values().iterator();

        while(iterator.hasNext()) {
            AdSlotBase slot = (AdSlotBase)iterator.next();
            slot.destroy();
        }

        // The reset happens only if no destroy call throws.
        DelayGate.throttled = false;
    }
}
