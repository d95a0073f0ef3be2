/*
 * Handles AppLovin SDK initialization by logging it and scheduling a run with a 1000 ms delay.
 * That run marks MaxAdManager.sdkReady and flushes pending ads for the owner's activity.
 */
package app.ads.max;

import app.resources2.StringDecoder;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.staManipulator.interpreterDelegation;

/**
 * SDK initialization listener that handles post-init setup.
 */
class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    final MaxAdManager owner;

    SdkInitListener(MaxAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration config) {
        LogHelper.critical(MaxAdManager.logTag3,
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 57));

        interpreterDelegation.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // sdkReady is static, so it is shared by all MaxAdManager instances.
                MaxAdManager.sdkReady = true;
                // owner.activity is read when the delayed run executes, not when initialization
                // completed.
                owner.flushPendingAds(owner.activity);
            }
        }, 1000L);
    }
}
