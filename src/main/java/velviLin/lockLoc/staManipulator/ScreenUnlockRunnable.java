/*
 * Handles a screen state change given by the unlocked flag. It cancels pending overlay work, may
 * restart the session, clears both session flags and cleans up the banner of every registered
 * controller.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class ScreenUnlockRunnable implements Runnable {
    final boolean unlocked;

    ScreenUnlockRunnable(boolean z) {
        this.unlocked = z;
    }

    @Override
    public void run() {
        DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 16, new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 16, new byte[0]));
        OverlayController.cancelPending();
        // The session restarts only if it was both active and disabled and remote config does not
        // block resuming. This check must come before the reset below, which clears both flags.
        if (SessionState.active && SessionState.disabled && !RemoteConfig.isResumeBlocked()) {
            SessionState.markStart();
        }
        if (!this.unlocked) {
            // The static initialized flag on AdController is cleared only when the change was not
            // an unlock.
            AdController.initialized2 = false;
            DebugLogger.logVerbose(OverlayController.s, StringDecoder.decodeKeyFirst((byte) 16, new byte[0], new byte[0]));
        } else {
            DebugLogger.logVerbose(OverlayController.s, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 16));
        }
        SessionState.active = false;
        SessionState.disabled = false;
        for (AdController item : interpreterDelegation.featureMap.values()) {
            DebugLogger.logVerbose(OverlayController.s, StringDecoder.decodeKeyFirst((byte) 16, new byte[0], new byte[0]) + item.buildAdKey());
            item.cleanupBanner();
        }
    }
}
