/*
 * Scans AdRuntime.modules in the map's iteration order and passes at most one slot to
 * owner.finishTask. A slot is chosen only if it also passes owner.canRunTask.
 */
package velviLin.lockLoc.staManipulator;

import decoding.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.ScreenConfig;
import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

// Finishes the task for the first eligible slot; which check applies depends on the orientation.
class EntrySelectTask implements Runnable {
    final LockController owner;

    EntrySelectTask(LockController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LogHelper.critical(LockController.logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104));
        for (AdSlotBase j : AdRuntime.modules.values()) {
            // The orientation is checked again for each slot. In manifest landscape an expired
            // slot qualifies and finishTask gets true; otherwise a ready slot qualifies and gets
            // false.
            if (ScreenConfig.isManifestLandscape()) {
                // Null entries are skipped. If no slot qualifies, the loop ends without calling
                // finishTask.
                if (j != null && j.isExpired() && owner.canRunTask(j)) {
                    owner.finishTask(j, true);
                    return;
                }
            } else if (j != null && j.isReady() && owner.canRunTask(j)) {
                owner.finishTask(j, false);
                return;
            }
        }
    }
}
