/*
 * Adapts the MAX native ad listener to three abstract hooks, and every callback carries the slot
 * number fixed at construction. A click is first resolved to an ad id through the manager's
 * findAdIdForAd. A load failure passes along the MaxError, and a successful load also hands over
 * the loader and then logs the slot with the network name. Subclasses decide what each event does.
 */
package app.ads.banner;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

abstract class NativeAdListenerBase extends MaxNativeAdListener {
    private final int slot;
    private final MaxNativeAdLoader loader;
    final MaxAdManager manager;

    public NativeAdListenerBase(MaxAdManager maxAdManager, int i, MaxNativeAdLoader maxNativeAdLoader) {
        this.manager = maxAdManager;
        this.slot = i;
        this.loader = maxNativeAdLoader;
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        handleClicked(this.manager.findAdIdForAd(this.slot, maxAd), this.slot, maxAd);
    }

    @Override
    public void onNativeAdLoadFailed(String str, MaxError maxError) {
        // The middle argument is always 0 here, just as the first argument passed to handleLoaded
        // is.
        handleFailure(maxError, 0, this.slot);
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // The log below runs only after handleLoaded returns normally; if it throws, nothing is
        // logged.
        handleLoaded(0, this.slot, maxAd, this.loader);
        DebugLogger.logVerbose(MaxAdManager.logTag, this.slot + StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte) -35) + maxAd.getNetworkName());
    }

    public abstract void handleLoaded(int i, int i2, MaxAd maxAd, MaxNativeAdLoader loader);

    public abstract void handleClicked(int i, int i2, MaxAd maxAd);

    public abstract void handleFailure(MaxError maxError, int i, int i2);
}
