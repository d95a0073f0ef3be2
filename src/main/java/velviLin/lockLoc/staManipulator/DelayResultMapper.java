/*
 * Maps a controller to a pair holding its delay seconds in both slots. A remote override can
 * replace only the first slot with 9999.0.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class DelayResultMapper extends BaseResultMapper {
    DelayResultMapper() {
    }

    @Override
    public DoublePair apply(AdController adController) {
        DoublePair result = new DoublePair();
        result.setFirst(adController.getDelaySeconds());
        result.setSecond(adController.getDelaySeconds());
        String shortLabel = AdController.shortLabel(adController.encodedKeyTwo());
        DebugLogger.logVerbose(interpreterDelegation.logTag, StringDecoder.decodeKeyFirst((byte) 63, new byte[0], new byte[0]) + shortLabel);
        // All three conditions must hold. For example, if the override is enabled, the delay is
        // 0.0 and the label matches, the first slot becomes 9999.0 while the second stays 0.0.
        if (RemoteConfig.isOverrideEnabled() && adController.getDelaySeconds() == 0.0d && RemoteConfig.getOverrideLabel().equals(shortLabel)) {
            result.setFirst(9999.0d);
        }
        return result;
    }
}
