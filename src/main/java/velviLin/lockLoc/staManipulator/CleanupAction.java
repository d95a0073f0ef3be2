/*
 * Reacts to an app-state change by logging, then, through the current activity, flags ads as
 * backgrounded, tears down each controller in the shared feature map and reports an event.
 */
package velviLin.lockLoc.staManipulator;

import velviLin.busScoSemantics.classHashCopy.blockImmutability.EventReporter;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class CleanupAction implements velviLin.busScoSemantics.classHashCopy.AppStateListener {

    @Override
    public void onChanged() {
        DebugLogger.logVerbose(ServiceController.TAG, stringcodec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x0d, new byte[]{}));
        // The teardown is handed to runOnCurrentActivity instead of running inline in onChanged.
        interpreterDelegation.runOnCurrentActivity(new Runnable() {
            @Override
            public void run() {
                // Tear down every ad controller
                AdController.setAppInBackground(true);
                // The background flag is set before this loop, so every controller is already
                // flagged when its teardown runs.
                for (AdController a : interpreterDelegation.featureMap.values()) {
                    ServiceController.teardown(a);
                }
                EventReporter.getInstance().report(stringcodec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xc0), "");
            }
        });
    }
}
