/*
 * When the registry is initialized or the scheduler has a selectable entry, the overlay is
 * dismissed on every registered controller. Otherwise the code logs and finishes the pending
 * dismissal.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class SessionStarter implements Runnable {
    SessionStarter() {
    }

    @Override
    public void run() {
        if (AdRegistry.initialized || LockScheduler.hasSelectableEntry()) {
            // The pending flag is set before the loop. An exception from any controller is logged
            // and stops the remaining dismissals, and the flag stays set.
            DismissCoordinator.immutabilityPending = true;
            try {
                for (AdController item : AdRegistry.featureMap.values()) {
                    DebugLogger.logVerbose(DismissCoordinator.logTag, item.buildAdKey() + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -81));
                    item.dismissOverlay();
                }
            } catch (Exception e) {
                DebugLogger.logDebug(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -81), e.getMessage());
            }
        } else {
            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -81, new byte[0]), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -81));
            DismissCoordinator.finishPending();
        }
    }
}
