/*
 * Tears down one loaded ad slot scheduled by PendingViewTask: removes it from the group that the
 * owner's markFirstCheck returns, hides its view, releases its ad info, reports the removal, then
 * schedules a DetachViewTask on the main thread after the remote-config request timeout.
 */
package app.ads.banner;

import android.view.View;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.staManipulator.interpreterDelegation;

class ViewRemovalTask implements Runnable {
    final PendingViewTask outer;
    final AdSlot slot;

    ViewRemovalTask(PendingViewTask pendingTask, AdSlot adSlot) {

        outer = pendingTask;
        slot = adSlot;
    }


    public void run() {
        DebugLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 74, new byte[0]), StringDecoder.decodeKeyFirst((byte) 74, new byte[0], new byte[0]));

        // markFirstCheck may return null; then there is no group to update, but hiding, release
        // and reporting still happen.
        AdGroup group = this.outer.owner.markFirstCheck(slot.getAdUnitId());
        if (group != null) {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 74, new byte[0]), StringDecoder.decode(new byte[0], (byte) 74, new byte[0]) + slot);
            group.items.remove(slot);
        }

        // INVISIBLE keeps the view's layout space, unlike GONE.
        slot.getView().setVisibility(View.INVISIBLE);
        slot.getAdInfo().release();

        DebugLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 74, new byte[0]), StringDecoder.decode(new byte[0], (byte) 74, new byte[0]));

        this.outer.owner.reportRemoval(slot.getIndex(), slot.getAdUnitId(), slot.getPlacement2(), slot.getErrorMessage(), slot.getLabel2());
        DebugLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 74, new byte[0]), StringDecoder.decodeKeyFirst((byte) 74, new byte[0], new byte[0]));

        DebugLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 74, new byte[0]), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 74) + slot.toString());


               DebugLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 74, new byte[0]), StringDecoder.decodeKeyFirst((byte) 74, new byte[0], new byte[0]));
        // The timeout is a float in seconds; multiplying by 1000 gives milliseconds, e.g. 2.5
        // becomes 2500, and the cast truncates any fraction of a millisecond.
        interpreterDelegation.runOnMainDelayed(new DetachViewTask(this), (long) (RemoteConfig.getRequestTimeoutSeconds() * 1000.0F));

    }
}
