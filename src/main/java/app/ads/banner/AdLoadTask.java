package app.ads.banner;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac;
import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import stringcodec.StringDecoder;

class AdLoadTask implements Runnable {
    final AdController adManager;
    final int slot;
    final int adType;
    final int delayMs;
    final String source;
    final String detail;

    AdLoadTask(AdController controller, int slot, int adType, int delayMs, String source, String detail) {
        this.adManager = controller; this.slot = slot; this.adType = adType; this.delayMs = delayMs; this.source = source; this.detail = detail;
    }

    @Override
    public void run() {
        DebugLogger.logVerbose(StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}), adManager.buildAdKey() + StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}) + slot + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3e, new byte[]{}) + adType + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3e, new byte[]{}) + delayMs + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3e) + source + StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}) + detail);
        AdDisplayRequest guard = adManager.getGuardForType(adType);
        if (guard != null) {
            if (!RemoteConfig.isDirectMode()) {
                if (guard.showThen(new GuardedReloadTask(this))) return;
            } else {
                if (guard.show()) return;
            }
        } else {
            DebugLogger.logError(StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}), adManager.buildAdKey() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3e, new byte[]{}) + adType + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3e, new byte[]{}));
        }
        AppRuntime.postTextPairWithInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3e), adManager.buildReportJson(slot, adType), delayMs);
        assignmentBenefitBit.assoInf(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3e, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3e, new byte[]{}) + AdController.getSlotName(adType) + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3e) + adManager.buildAdKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3e) + detail + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3e, new byte[]{}) + delayMs + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3e) + source);
        adManager.setFlag(adType, false);
        if (adType == 3 || adType == 4 || adType == 5) {
            adManager.adCloseCount++;
            if (adManager.adCloseCount == RemoteConfig.getCloseThreshold() && adManager.errorCode >= 0 && RemoteConfig.getAutoShowMode() != 2) {
                if (adManager.isBlocked) {
                    DebugLogger.logVerbose(StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}));
                    if (adManager.hasNativeCard) {
                    adManager.dismissAd(-2000, 3);
                    }
                    if (adManager.hasProxy && !handBrac.isManifestLandscape()) adManager.dismissAd(-2000, 4);
                    if (adManager.bannerClicked && handBrac.isManifestLandscape()) adManager.dismissAd(-2000, 5);
                    adManager.show();
                } else {
                    DebugLogger.logVerbose(StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}) + adManager.isBlocked + StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}) + adManager.errorCode);
                    adManager.errorCode = 0;
                }
            }
            adManager.scheduleAd(slot, adType, adManager.resolveTimeout(AdController.hideDelayMs));
        } else {
            if (!RemoteConfig.isDirectMode()) {
                // Types held back by the current configuration are only logged; all others are scheduled again.
                if ((RemoteConfig.isNotifyOnline() || adManager.enabled3) && (adType == 0 || adType == 8 || adType == 10)
                    || (RemoteConfig.isPreloadEnabled() && adType == 1) || (RemoteConfig.isEnabled() && adType == 11) || (RemoteConfig.isRetryEnabled() && AdController.shouldSkipType(adType))) {
                    DebugLogger.logInfo(StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}), adManager.buildAdKey() + StringDecoder.decode((byte) 0x3e, new byte[]{}, new byte[]{}));
                } else {
                    adManager.scheduleAd(slot, adType, adManager.resolveTimeout(AdController.hideDelayMs));
                }
            }
        }
    }

}
