/*
 * When run, follows the removal task's outer references to its owner, has the owner detach that
 * task's slot, and then writes a verbose log entry.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class DetachViewTask implements Runnable {
    final ViewRemovalTask outer;

    DetachViewTask(ViewRemovalTask removalTask) {
        this.outer = removalTask;
    }

    public void run() {
        // The detach runs before the log call, so the entry is written only after detachView
        // returns.
        this.outer.outer.owner.detachView(this.outer.slot);
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) -10, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -10, new byte[]{}, new byte[]{}));

    }
}
