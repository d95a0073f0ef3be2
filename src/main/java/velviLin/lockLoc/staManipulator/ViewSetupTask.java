/*
 * Posted by BannerController.setupViews to prepare the banner host. It records the link request,
 * refreshes AdRuntime.currentActivity from AppState, and installs callbacks that send shown,
 * loaded and failed events back into BannerController. The container and layoutParams are built
 * lazily, so repeat runs redo the first steps but leave the existing views alone.
 */
package velviLin.lockLoc.staManipulator;

import decoding.StringDecoder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import velviLin.busScoSemantics.classHashCopy.constants.Diagnostics;
import velviLin.lockLoc.cache.util.LogHelper;

import fentaZo.taCall.interpreterHa.HostActivity;
import fentaZo.taCall.interpreterHa.AppState;

import app.ads.max.AdSlotBase;
import app.ads.max.NativeAdEvents;

// Creates the slot container and attaches the slots to it.
class ViewSetupTask implements Runnable {
    @Override
    public void run() {
        // The DelayGate timer is restarted only while Diagnostics reports no banner shown.
        if (!Diagnostics.isBannerShown()) {
            DelayGate.restartTimer();
        }
        BannerController.linkRequested = true;
        // The cast throws ClassCastException if the current activity is not a HostActivity.
        AdRuntime.currentActivity = (HostActivity) AppState.getActivity();
        AdSlotBase.setAdConfig(new NativeAdEvents() {
            @Override
            public void onAdShown() {
                // A shown ad forces a reset; a loaded ad leads to postDismiss(true), and a failed
                // one to postDismiss(false) through scheduleDismiss.
                BannerController.scheduleReset(true);
            }

            @Override
            public void onAdLoaded() {
                BannerController.postDismiss(true);
            }

            @Override
            public void onAdFailed() {
                BannerController.scheduleDismiss();
            }
        });
        // A new container is set only when none exists; -1 is MATCH_PARENT on both axes.
        if (AdSlotBase.getPrimaryLayout() == null) {
            AdSlotBase.setContainer(new RelativeLayout(AdRuntime.currentActivity));
            // viewAdded stays true from then on, so a container set on a later run is not passed
            // to addContentView.
            if (!BannerController.viewAdded) {
                BannerController.viewAdded = true;
                AdRuntime.currentActivity.addContentView(AdSlotBase.getPrimaryLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (BannerController.layoutParams == null) {
            // -2 is WRAP_CONTENT; rule 14 centers horizontally, and 10 or 12 pins the view to the
            // parent top or bottom.
            BannerController.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            BannerController.layoutParams.addRule(14);
            BannerController.layoutParams.addRule(BannerController.atTop ? 10 : 12);
            LogHelper.debug(BannerController.logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -59) + BannerController.atTop);
            if (BannerController.atTop) {
                // Gravity 48 is TOP and 80 is BOTTOM, matching the rule chosen above.
                AdSlotBase.getPrimaryLayout().setGravity(48);
            } else {
                AdSlotBase.getPrimaryLayout().setGravity(80);
            }
            for (AdSlotBase j : AdRuntime.modules.values()) {
                // A slot is set up if it has already loaded or the device state is CONNECTED.
                // Other slots are skipped, and this loop runs only on the run that first creates
                // layoutParams.
                if (j.isLoaded() || AdRuntime.getDeviceState() == ConnectionState.CONNECTED) {
                    LogHelper.debug(BannerController.logTag, j.getLoaderKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -59));
                    j.initialize3(AdRuntime.currentActivity);
                    try {
                        // An IllegalStateException from attachView is logged, and the loop moves
                        // on to the next slot.
                        j.attachView(AdSlotBase.getPrimaryLayout(), BannerController.layoutParams);
                    } catch (IllegalStateException e) {
                        LogHelper.debug(BannerController.logTag, StringDecoder.decodeKeyFirst((byte) -59, new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
    }
}
