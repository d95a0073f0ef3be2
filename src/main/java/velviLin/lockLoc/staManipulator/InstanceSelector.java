/*
 * Runnable that picks at most one ad slot from ModuleRegistry, passes it to the manager's
 * finishAd, and then stops. When offline is allowed, it only cancels any connection policy.
 * Without a known network, it walks the ranked history entries. Otherwise, it scans the module map
 * in iteration order.
 */
package velviLin.lockLoc.staManipulator;

import strings.StringDecoder;

import java.util.ArrayList;

import adsdk.common.config.device.OrientationState;
import velviLin.busScoSemantics.classHashCopy.constants.RemoteConfig;
import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;
import app.ads.max.RankedEntry;

class InstanceSelector implements Runnable {
    final AppOpenAdManager manager;

    InstanceSelector(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public void run() {
        LogHelper.critical(AppOpenAdManager.TAG, StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
        if (RemoteConfig.isOfflineAllowed()) {
            LogHelper.info(AppOpenAdManager.TAG, StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
            if (AdSlotBase.getConnectionPolicy() != null) {
                AdSlotBase.getConnectionPolicy().cancel();
                return;
            }
            return;
        }
        // No usable connection: try the ranked entries in order
        if (ModuleRegistry.getDeviceState() == ConnectionNetworkKind.NONE || ModuleRegistry.getDeviceState() == ConnectionNetworkKind.UNKNOWN) {
            LogHelper.critical(AppOpenAdManager.TAG, StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
            ArrayList<RankedEntry> entries = ModuleRegistry.getHistoryEntries();
            for (int i = 0; i < entries.size(); i++) {
                RankedEntry entry = entries.get(i);
                // A lookup or check that throws for one entry is logged and skipped, so the loop
                // moves on to the next ranked entry.
                try {
                    AdSlotBase slot = ModuleRegistry.modules.get(entry.getName());
                    // Landscape needs banner type, rewarded shown and loaded; otherwise the slot
                    // must be visible, fullscreen and loaded. The flag passed to finishAd is true
                    // only in landscape.
                    if (OrientationState.isManifestLandscape()) {
                        if (slot != null && slot.getBannerType() && slot.isRewardedShown() && slot.isLoaded()) {
                            this.manager.finishAd(slot, true);
                            entry.incrementCount();
                            return;
                        }
                    } else if (slot != null && slot.isVisible2() && slot.isFullscreen() && slot.isLoaded()) {
                        this.manager.finishAd(slot, false);
                        entry.incrementCount();
                        return;
                    }
                } catch (Exception e) {
                    LogHelper.debug(AppOpenAdManager.TAG, e.getMessage());
                }
            }
            // Reached only when no entry matched. An empty list logs once more before returning,
            // so nothing is finished either way.
            if (entries.size() == 0) {
                LogHelper.debug(AppOpenAdManager.TAG, StringDecoder.decodeKeyFirst((byte) 92, new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // With a network present, the first slot passing one flag wins, without the loaded check
        // used in the ranked path.
        for (AdSlotBase slot : ModuleRegistry.modules.values()) {
            if (OrientationState.isManifestLandscape()) {
                if (slot != null && slot.isRewardedShown()) {
                    this.manager.finishAd(slot, true);
                    return;
                }
            } else if (slot != null && slot.isFullscreen()) {
                this.manager.finishAd(slot, false);
                return;
            }
        }
    }
}
