/*
 * Claims the owner's current slot, clearing the field, and schedules a ViewRemovalTask for it via
 * the default-delay runner when the slot is loaded.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.staManipulator.interpreterDelegation;

class PendingViewTask implements Runnable {
    final AdController owner;

    PendingViewTask(AdController owner) {
        this.owner = owner;
    }

    public void run() {

        DebugLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 62, new byte[0], new byte[0]), StringDecoder.decode(new byte[0], (byte) 62, new byte[0]));

        AdSlot slot = this.owner.currentTask;
        // Clearing it at once makes a repeated run find null and schedule nothing.
        this.owner.currentTask = null;

        if (slot != null && slot.isLoaded()) {
            interpreterDelegation.runWithDefaultDelay(new ViewRemovalTask(this, slot));
        }
    }
}
