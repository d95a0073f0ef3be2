/*
 * Decides on each tick whether to start an ad controller, and which one. It first resets
 * controllers whose retry count has reached Clock's limit. It stops early unless SessionState
 * allows proceeding, page time is reached, the trial is valid and SessionState is not disabled.
 * When the network is offline or unknown, it walks the feature items in list order and starts the
 * first one that matches. Otherwise it starts the first enabled controller found in featureMap.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import java.util.ArrayList;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.encryptedstrings.Clock;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;
import app.ads.banner.StatEntry;

class SyncTask implements Runnable {
    /**
     * When false, AdController.initialized2 is set to true. When true, that step is skipped and a
     * different message is logged.
     */
    final boolean restart;

    SyncTask(boolean restart) {
        this.restart = restart;
    }

    @Override
    public void run() {
        // Reset any entry whose retry count has reached the limit
        for (AdController ad : interpreterDelegation.featureMap.values()) {
            // Every controller is marked dismissed, not only those that have passed the retry
            // limit.
            ad.markDismissed();
            // With a limit of 3, a count of 3 or more sets layout mode 0 and stops further
            // retries. A count of 2 is left alone.
            if (ad.getRetryCount() >= Clock.getRetryLimit()) {
                ad.setLayoutMode(0);
                ad.setRetryAllowed(false);
                ad.endRetries();
            }
        }
        DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 16));
        // When proceeding is refused, the overlay state is reset and nothing starts.
        // SessionState.active keeps its earlier value.
        if (!SessionState.canProceed()) {
            OverlayController.resetState();
            DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 16, new byte[]{}));
        } else {
            // active is set before the three checks below, so it stays true even when one of them
            // returns early.
            SessionState.active=true;
            if(!interpreterDelegation.isPageTimeReached()){
                DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 16, new byte[]{}));
                return;
            }
            if(!interpreterDelegation.isTrialValid()){
                DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 16));
                return;
            }
            if(SessionState.disabled){
                DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 16, new byte[]{}));
                return;
            }

            if (!restart) {
                AdController.initialized2 = true;
                DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 16));
            } else {
                DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithLeadingKey((byte) 16, new byte[]{}, new byte[]{}));
            }
            // UNKNOWN takes the same list-driven path as OFFLINE.
            if ((interpreterDelegation.currentNetworkState() == ConnectionMode.OFFLINE || interpreterDelegation.currentNetworkState()== ConnectionMode.UNKNOWN)) {
                DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 16));
                ArrayList<StatEntry> list = interpreterDelegation.getFeatureItemsOrEmpty();
                // This re-reads the static flag that was set true above. The else branch only logs
                // its value.
                if (SessionState.active) {
                    DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 16, new byte[]{}) + SessionState.active);
                    // The first entry whose controller exists, is enabled and is active gets
                    // started. Its count is then incremented, a text pair is posted and the loop
                    // breaks. An exception for one entry is logged, and the next entry is tried.
                    for (int i = 0; i < list.size(); i++) {
                        StatEntry entry = list.get(i);
                        DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 16, new byte[]{}) + entry.getName());
                        try {
                            AdController ad = interpreterDelegation.featureMap.get(entry.getName());
                            if (ad != null && ad.isEnabled3() && ad.isActive2()) {
                                DebugLogger.logVerbose(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 16), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 16, new byte[]{}));
                                ad.checkAndStart();
                                entry.incrementCount();
                                AppRuntime.postTextPair(StringDecoder.decodeWithLeadingKey((byte) 16, new byte[]{}, new byte[]{}), entry.getName());
                                break;
                            }
                        } catch (Exception ex) {
                            DebugLogger.logDebug(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 16, new byte[]{}), ex.getMessage());
                        }
                    }
                } else {
                    DebugLogger.logVerbose(OverlayController.tagName, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 16, new byte[]{}) + SessionState.active);
                }
            } else {
                // The break sits outside the try. So only the first enabled controller in the
                // map's iteration order is tried, even if starting it throws a
                // NullPointerException or NoClassDefFoundError. Any other exception propagates out
                // of run.
                for (AdController ad : interpreterDelegation.featureMap.values()) {
                    if (ad.isEnabled3()) {
                        try {
                            DebugLogger.logVerbose(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 16), ad.buildAdKey() + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 16));
                            ad.checkAndStart();
                            AppRuntime.postTextPair(StringDecoder.decodeWithLeadingKey((byte) 16, new byte[]{}, new byte[]{}), ad.buildAdKey());
                        } catch (NullPointerException ex) {
                            DebugLogger.logDebug(OverlayController.tagName, StringDecoder.decodeWithLeadingKey((byte) 16, new byte[]{}, new byte[]{}));
                        } catch (NoClassDefFoundError err) {
                            DebugLogger.logDebug(OverlayController.tagName, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 16, new byte[]{}));
                        }
                        break;
                    }
                }
            }
        }
    }
}
