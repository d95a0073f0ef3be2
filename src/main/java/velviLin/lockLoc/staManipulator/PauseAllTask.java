/*
 * Runnable that calls load() on each AdSlotBase held in interpreterDelegation.modules.
 */
package velviLin.lockLoc.staManipulator;

import app.ads.max.AdSlotBase;

class PauseAllTask implements Runnable {

    @Override
    public void run() {
        for (AdSlotBase slot : interpreterDelegation.modules.values()) {
            slot.load();
        }
    }

}
