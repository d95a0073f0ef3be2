/*
 * Runs a refresh pass: it marks the logo as shown, reads memory info, rebinds the current activity
 * from runtPrCom, then attaches, starts and shows a rewarded ad on each qualifying controller.
 */
package velviLin.lockLoc.staManipulator;

import velviLin.busScoSemantics.classHashCopy.Analytics;
import velviLin.busScoSemantics.classHashCopy.memorylog.ProcessLogger;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import fentaZo.taCall.interpreterHa.opPopScroll;
import fentaZo.taCall.interpreterHa.runtPrCom;

import app.ads.banner.AdController;

class RefreshTask implements Runnable {
    @Override
    public void run() {
        Analytics.setLogoShown(true);
        try {
            // Memory info is read with the activity stored before the rebinding below. Any
            // exception, such as a short array or an unparsable number, is only logged.
            String[] memLastClearedStr = ProcessLogger.getMemoryInfo(interpreterDelegation.currentActivity);
            if (memLastClearedStr[1].indexOf(stringcodec.StringDecoder.decodeKeyFirst((byte) 0xaf, new byte[]{}, new byte[]{})) != -1) {
                // The parsed float is not kept; this step either succeeds or throws into the
                // catch.
                Float.valueOf(memLastClearedStr[1].replace(stringcodec.StringDecoder.decodeKeyFirst((byte) 0xaf, new byte[]{}, new byte[]{}), "")).floatValue();
            }
        } catch (Exception e) {
            DebugLogger.logDebug(stringcodec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xaf), e.getMessage());
        }

        // Rebinding comes after the memory read and before the loop, so controllers are attached
        // to the fresh activity.
        interpreterDelegation.currentActivity = (opPopScroll) runtPrCom.getActivity();

        for (AdController featureInstance : interpreterDelegation.featureMap.values()) {
            // A controller qualifies if isActive2 is true or the network state is ALWAYS; in the
            // ALWAYS case every controller qualifies.
            if (featureInstance.isActive2() == true || interpreterDelegation.currentNetworkState() == ConnectionMode.ALWAYS) {
                featureInstance.attachActivity(interpreterDelegation.currentActivity);
                featureInstance.start(interpreterDelegation.currentActivity);
                featureInstance.showRewarded(interpreterDelegation.currentActivity);
            }
        }
    }
}
