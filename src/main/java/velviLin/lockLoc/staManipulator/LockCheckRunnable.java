/*
 * Picks at most one ad controller per run and passes it to LockManager.openController. A remote
 * suspension stops the run after an optional reporter flush. Otherwise the registry's lock state
 * chooses the search: priority states walk the provider's ordered stat entries and count the
 * winner, while other states scan the feature map's values in iteration order. In both cases the
 * manifest orientation decides which readiness check applies and which flag is passed.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import java.util.ArrayList;

import app.common.util.device.OrientationUtil;
import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;
import app.ads.banner.StatEntry;

class LockCheckRunnable implements Runnable {
    final LockManager manager;

    LockCheckRunnable(LockManager lockManager) {
        this.manager = lockManager;
    }

    @Override
    public void run() {
        DebugLogger.logVerbose(LockManager.TAG, StringDecoder.decodeKeyFirst((byte) 63, new byte[0], new byte[0]));
        // While checks are suspended nothing is opened. The reporter is flushed only if one is
        // set, and the run ends either way.
        if (RemoteConfig.isCheckSuspended()) {
            DebugLogger.logInfo(LockManager.TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) 63, new byte[0]));
            if (AdController.getReporter() != null) {
                AdController.getReporter().flush();
                return;
            }
            return;
        }
        // Non-priority states take the first non-null controller that can show in the current
        // orientation. There is no loaded or active check here and no stat bookkeeping.
        if (AdRegistry.getLockState() != LockState.PRIORITY && AdRegistry.getLockState() != LockState.PRIORITY_STRICT) {
            for (AdController adController : AdRegistry.featureMap.values()) {
                if (OrientationUtil.isManifestLandscape()) {
                    if (adController != null && adController.canShowLandscape()) {
                        LockManager.openController(this.manager, adController, true);
                        return;
                    }
                } else if (adController != null && adController.canShowPortrait()) {
                    LockManager.openController(this.manager, adController, false);
                    return;
                }
            }
        } else {
            // Walk the provider's entries in order and open the first usable controller
            DebugLogger.logVerbose(LockManager.TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 63));
            ArrayList<StatEntry> featureItemsFromProvider = AdRegistry.getFeatureItemsFromProvider();
            for (int i = 0; i < featureItemsFromProvider.size(); i++) {
                StatEntry statEntry = featureItemsFromProvider.get(i);
                // An exception for one entry is logged and the loop goes on to the next entry, so
                // a single faulty entry does not end the search.
                try {
                    AdController controller = AdRegistry.featureMap.get(statEntry.getName());
                    if (OrientationUtil.isManifestLandscape()) {
                        if (controller != null && controller.isPaused3() && controller.canShowLandscape() && controller.isActive2()) {
                            LockManager.openController(this.manager, controller, true);
                            // Only the entry whose controller was opened has its count raised.
                            statEntry.incrementCount();
                            return;
                        }
                    } else if (controller != null && controller.isLoaded3() && controller.canShowPortrait() && controller.isActive2()) {
                        LockManager.openController(this.manager, controller, false);
                        statEntry.incrementCount();
                        return;
                    }
                } catch (Exception e) {
                    DebugLogger.logDebug(LockManager.TAG, e.getMessage());
                }
            }
            // An empty provider list gets its own debug message. A non-empty list with no match
            // ends without logging.
            if (featureItemsFromProvider.size() == 0) {
                DebugLogger.logDebug(LockManager.TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 63));
            }
        }
    }
}
