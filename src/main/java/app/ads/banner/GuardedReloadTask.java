/*
 * Before loading an ad, checks the remote configuration and the controller's flags. An allowed
 * type is posted to the controller's postLoad with the load task's values unchanged. A blocked
 * type is only logged.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class GuardedReloadTask implements Runnable {
    final AdLoadTask outer;

    GuardedReloadTask(AdLoadTask k) {
        this.outer = k;
    }

    public void run() {
        // Ad types suppressed by the current configuration are only logged, never loaded
        boolean suppressed = (RemoteConfig.isTestMode() || this.outer.adManager.enabled3)
                && (this.outer.adType == 0 || this.outer.adType == 8 || this.outer.adType == 10);
        // Each remote switch blocks its own types. Type 1 is blocked by isTypeOneEnabled, type 11
        // by isEnabled, types 3 to 5 by isFallbackEnabled, and any type that shouldLog accepts by
        // isRetryEnabled. For example, type 4 with the fallback switch on is logged and never
        // loaded, while type 2 with only that switch on still loads.
        if (!suppressed
                && (!RemoteConfig.isTypeOneEnabled() || this.outer.adType != 1)
                && (!RemoteConfig.isEnabled() || this.outer.adType != 11)
                && (!RemoteConfig.isRetryEnabled() || !AdController.shouldLog(this.outer.adType))
                && (!RemoteConfig.isFallbackEnabled() || this.outer.adType != 3 && this.outer.adType != 4 && this.outer.adType != 5)) {
            // The return skips the log line, so an allowed load is never logged as suppressed.
            this.outer.adManager.postLoad(this.outer.slot, this.outer.adType, this.outer.delayMs, this.outer.source, this.outer.detail);
            return;
        }
        DebugLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 52), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 52));
    }
}
