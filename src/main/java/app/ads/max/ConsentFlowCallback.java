/*
 * Reacts to a consent grant by logging it, then scheduling a run with a 1000 ms delay on the
 * UI-thread helper. That run enables ads in MaxAdManager's static state, stores the tracking flag
 * in the config store, and flushes pending ads for the activity given at construction.
 */
package app.ads.max;

import app.resources2.StringDecoder;

import android.app.Activity;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cdsb5.config.ConfigStore;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.staManipulator.interpreterDelegation;

/**
 * Consent flow callback.
 */
class ConsentFlowCallback implements velviLin.busScoSemantics.classHashCopy.ChangeListener {
    final MaxAdManager owner;
    final Activity activity;

    ConsentFlowCallback(MaxAdManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onConsentGranted() {
        LogHelper.critical(MaxAdManager.logTag3,
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 57));
        // The enable, store and flush steps run inside this Runnable, so they happen only when the
        // delayed task executes, not inside this callback.
        interpreterDelegation.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // adsEnabled is static, so this turns ads on for every MaxAdManager user, not just
                // this owner.
                MaxAdManager.adsEnabled = true;
                // Stores whatever MaxAdManager.isTracking() returns at the moment the delayed run
                // executes, under a key built by StringDecoder.
                ConfigStore.setBoolean(StringDecoder.decodeKeyFirst((byte) -29, new byte[]{}, new byte[]{}), MaxAdManager.isTracking());
                owner.flushPendingAds(activity);
            }
        }, 1000L);
    }
}
