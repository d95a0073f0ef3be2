/*
 * A Runnable that finds the first AdController in featureMap that the owner's isAdAllowed accepts,
 * hands it to handleAd and stops. In manifest landscape the controller must also be in progress,
 * and handleAd receives true. Otherwise it must pass isEnabled2, and handleAd receives false. If
 * no controller qualifies, nothing happens beyond the log line.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class SessionSelectTask implements Runnable {
    final SplashAdManager owner;

    SessionSelectTask(SplashAdManager parent) {
        this.owner = parent;
    }

    @Override
    public void run() {
        DebugLogger.logVerbose(SplashAdManager.logTag, StringDecoder.decode(new byte[]{}, (byte) -26, new byte[]{}));
        for (AdController adController : interpreterDelegation.featureMap.values()) {
            // In landscape only in-progress controllers are eligible
            if (handBrac.isManifestLandscape()) {
                // Null entries are skipped in both orientations.
                if (adController != null && adController.isInProgress() && this.owner.isAdAllowed(adController)) {
                    this.owner.handleAd(adController, true);
                    // Both this return and the later break end the search after the first match,
                    // so at most one controller is handled per run.
                    return;
                }
                continue;
            }

            if (adController != null && adController.isEnabled2() && this.owner.isAdAllowed(adController)) {
                this.owner.handleAd(adController, false);
                break;
            }
        }
    }
}
