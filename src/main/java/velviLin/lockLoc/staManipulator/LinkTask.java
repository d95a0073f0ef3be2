/*
 * Runs one startup pass that binds the current activity and drives the ad controllers through
 * their start sequence. It compares two decoded strings, stores the result in isDebugBuild and
 * logs it. It then runs eight start calls in a fixed order on each controller in featureMap that
 * qualifies, and sets started only after that. Any exception ends the pass, gets logged, and
 * leaves started as it was.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import fentaZo.taCall.interpreterHa.opPopScroll;
import fentaZo.taCall.interpreterHa.runtPrCom;

import app.ads.banner.AdController;

class LinkTask implements Runnable {

    @Override
    public void run() {
        try {
            AdController.setCallback(new TimeoutCallback(this));
            // Only a null field is filled, so an activity set earlier is kept. The cast to
            // opPopScroll throws ClassCastException for any other activity type, which the outer
            // catch logs.
            if (interpreterDelegation.currentActivity == null) {
                interpreterDelegation.currentActivity = (opPopScroll) runtPrCom.getActivity();
            }
            AdController.setCallback(new ShutdownCallback(this));
            interpreterDelegation.isDebugBuild=StringDecoder.decodeWithLeadingKey((byte) 64, new byte[]{}, new byte[]{}).equals(stlMemberwise.imageSli(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 64, new byte[]{})));
            try {
                // The inner try stops a logging failure from skipping the controller loop that
                // follows.
                DebugLogger.logVerbose(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 64),StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 64, new byte[]{})+ interpreterDelegation.isDebugBuild);
            }
            catch (Exception e){
                DebugLogger.logDebug(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 64),e.getMessage());
            }
            for (AdController ad : interpreterDelegation.featureMap.values()) {
                // An inactive controller still qualifies whenever the network is ONLINE. The
                // network state is read again for each controller.
                if (ad.isActive2() || interpreterDelegation.currentNetworkState() == ConnectionMode.ONLINE) {
                    ad.initialize2(interpreterDelegation.currentActivity);
                    ad.start2(interpreterDelegation.currentActivity);
                    ad.startPhaseOne(interpreterDelegation.currentActivity);
                    ad.startLoad(interpreterDelegation.currentActivity);
                    ad.startPhaseFour(interpreterDelegation.currentActivity);
                    ad.start3(interpreterDelegation.currentActivity);
                    ad.loadInterstitial(interpreterDelegation.currentActivity);
                    ad.showNative(interpreterDelegation.currentActivity);
                }
            }
            // This line is reached only when every qualifying controller finished all eight calls
            // without throwing.
            interpreterDelegation.started=true;
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 64),e.getMessage());
        }
    }
}
