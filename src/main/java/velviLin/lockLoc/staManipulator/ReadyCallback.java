/*
 * When readiness is signalled, it starts tracking at most once while none of four shared flags is
 * set, then applies a positive integer setting from Diagnostics as the ad frequency cap.
 */
package velviLin.lockLoc.staManipulator;

import resources.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling.ReadyListener;
import velviLin.busScoSemantics.classHashCopy.constants.Diagnostics;
import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

class ReadyCallback implements ReadyListener {
    @Override
    public void onReady() {
        LogHelper.critical(SdkController.LOG_TAG, StringDecoder.decodeString((byte) -121, new byte[]{}, new byte[]{}));
        LogHelper.critical(SdkController.LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}) + SdkController.foreground
                + StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -121) + DriverScheduler.referPending
                + StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}) + DriverAssigner.linkRequested
                + StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -121) + LayoutState.linkRequested);
        // Tracking starts only when not already in foreground and no refer or link request is
        // pending in DriverScheduler, DriverAssigner or LayoutState.
        if (!SdkController.foreground && !DriverScheduler.referPending && !DriverAssigner.linkRequested && !LayoutState.linkRequested) {
            SdkController.startTracking();
            // Setting foreground after starting keeps later ready calls from starting tracking
            // again.
            SdkController.foreground = true;
        }

        int frequencyCap = Diagnostics.getIntSetting();
        // Zero or a negative setting leaves the current cap unchanged.
        if (frequencyCap > 0) {
            AdSlotBase.setFrequencyCap(frequencyCap);
        }

    }
}
