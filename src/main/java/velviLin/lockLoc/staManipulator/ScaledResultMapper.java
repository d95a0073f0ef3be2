/*
 * Maps a controller to a pair whose second slot is the raw ratio and whose first slot is that
 * ratio times a fixed factor, except in the override case and for negative ratios.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class ScaledResultMapper extends BaseResultMapper {
    final float scaleFactor;

    ScaledResultMapper(float f) {
        this.scaleFactor = f;
    }

    @Override
    public DoublePair apply(AdController adController) {
        DoublePair result = new DoublePair();
        result.setFirst(adController.getRatio());
        result.setSecond(adController.getRatio());
        String shortLabel = AdController.shortLabel(adController.getTitle());
        DebugLogger.logVerbose(interpreterDelegation.logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte) 63, new byte[0]) + shortLabel);
        // Example with factor 1.5: a ratio of 2.0 gives a first slot of 3.0, and -1.0 stays -1.0.
        // A ratio of 0.0 with the override enabled and the label matching gives 9999.0. The second
        // slot always keeps the raw ratio.
        if (RemoteConfig.isOverrideEnabled() && adController.getRatio() == 0.0d && RemoteConfig.getOverrideLabel().equals(shortLabel)) {
            result.setFirst(9999.0d);
        // Negative ratios are passed through unscaled
        } else if (adController.getRatio() < 0.0d) {
            result.setFirst(adController.getRatio());
        } else {
            result.setFirst(this.scaleFactor * adController.getRatio());
        }
        return result;
    }
}
