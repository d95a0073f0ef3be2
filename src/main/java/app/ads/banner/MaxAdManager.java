/*
 * Drives AppLovin MAX for one AdController. initialize starts the SDK. load picks a MAX object by
 * slot type, stores it in the slot's AdConfig and starts the request, and listeners send load,
 * display, hide, click and failure events back to the controller. showFullscreen and destroy later
 * read that stored source back, so they do nothing on a slot that load never filled.
 * handleRevenuePaid and handleAdDisplay both end in recordRevenue, which keeps a running total and
 * the last AdDetails, updates the matching slot and reports the payment.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import velviLin.busScoSemantics.classHashCopy.analytics.EventReporter;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * The AppLovin MAX side of one ad controller: loads and shows its ads through the
 * MAX SDK, hands the results back to the controller and reports the revenue the SDK pays.
 */
public class MaxAdManager {
    static final String logTag = MaxAdManager.class.getSimpleName();
    final AdController controller;
    /**
     * The sum of every revenue value reported through recordRevenue for this manager. It is never
     * reset here.
     */
    private double revenueTotal = 0;
    /**
     * The details of the most recent paid ad. It stays null until the first revenue callback.
     */
    private AdDetails lastDetails;

    MaxAdManager(AdController controller) {
        this.controller = controller;
    }

    public String buildAdKey() {
        return controller.buildAdKey();
    }

    /** Start the SDK; the controller hears onSdkReady once it is initialized. */
    void initialize(Activity activity) {
        // onSdkReady reaches the controller only from this callback, after the SDK reports that it
        // is initialized.
        AppLovinSdk.getInstance(activity).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                controller.onSdkReady();
            }
        });
    }

    /** Request an ad for the slot through the MAX object of its type. */
    void load(Activity activity, final AdSlot slot) {
        int adType = slot.getAdType();
        DebugLogger.logVerbose(logTag, buildAdKey() + " load type " + adType + " unit " + slot.getAdUnitId());
        // The order of the checks matters. Banner is checked first, then native, then type 6
        // (rewarded). Every other type falls through to the interstitial branch.
        if (AdController.isBannerType(adType)) {
            MaxAdView adView = new MaxAdView(slot.getAdUnitId(), activity);
            adView.setListener(new BannerListener(slot));
            adView.setRevenueListener(new AdRevenueListener2(this, activity));
            slot.setView(adView);
            // The AdConfig is stored before loadAd because BannerListener's inherited onAdLoaded
            // reads getAdSource from it. Without it, the callback would dereference a null config.
            slot.setAdObject(new AdConfig(adView, null, null));
            adView.loadAd();
        } else if (AdController.isNativeType(adType)) {
            final MaxNativeAdLoader loader = new MaxNativeAdLoader(slot.getAdUnitId(), activity);
            loader.setRevenueListener(new AdRevenueListener2(this, activity));
            loader.setNativeAdListener(new NativeAdListenerBase(this, adType, loader) {
                @Override
                public void handleLoaded(int i, int i2, MaxAd maxAd, MaxNativeAdLoader nativeAdLoader) {
                    // A loaded native ad replaces the placeholder config with both the loader and
                    // the ad. destroy later passes that ad back to the loader.
                    slot.setAdObject(new AdConfig(nativeAdLoader, maxAd));
                    controller.onAdLoaded(slot, maxAd);
                }

                @Override
                public void handleClicked(int i, int i2, MaxAd maxAd) {
                    controller.onAdClicked(slot);
                }

                @Override
                public void handleFailure(MaxError maxError, int i, int i2) {
                    controller.onLoadFailed(slot, maxError);
                }
            });
            // The placeholder holds the loader with no ad yet, so destroy can find the loader even
            // if loading never succeeds.
            slot.setAdObject(new AdConfig(loader, null));
            loader.loadAd();
        } else if (adType == 6) {
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(slot.getAdUnitId(), activity);
            rewardedAd.setListener(new RewardedListener(slot));
            rewardedAd.setRevenueListener(new AdRevenueListener(this, activity));
            slot.setAdObject(new AdConfig(rewardedAd, null, null));
            rewardedAd.loadAd();
        } else {
            // Any type that is neither banner, native nor 6 is requested as an interstitial.
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(slot.getAdUnitId(), activity);
            interstitialAd.setListener(new FullscreenListener(slot));
            interstitialAd.setRevenueListener(new AdRevenueListener(this, activity));
            slot.setAdObject(new AdConfig(interstitialAd, null, null));
            interstitialAd.loadAd();
        }
    }

    /** Show a full-screen slot; banner and native slots are placed by the controller. */
    void showFullscreen(AdSlot slot, String placement) {
        // A slot with no AdConfig gives a null source, which matches neither instanceof check, so
        // nothing is shown.
        Object source = slot.getAdObject() == null ? null : slot.getAdObject().getAdSource();
        if (source instanceof MaxRewardedAd) {
            ((MaxRewardedAd) source).showAd(placement);
        } else if (source instanceof MaxInterstitialAd) {
            ((MaxInterstitialAd) source).showAd(placement);
        }
    }

    /** Release the SDK object of a slot. */
    void destroy(AdSlot slot) {
        // Picks the destroy call by the class of the stored source. A null AdConfig matches no
        // branch.
        Object source = slot.getAdObject() == null ? null : slot.getAdObject().getAdSource();
        if (source instanceof MaxAdView) {
            ((MaxAdView) source).destroy();
        } else if (source instanceof MaxInterstitialAd) {
            ((MaxInterstitialAd) source).destroy();
        } else if (source instanceof MaxNativeAdLoader) {
            ((MaxNativeAdLoader) source).destroy(slot.getAdObject().getAdData());
        }
    }

    /** Revenue paid for a full-screen ad. */
    void handleRevenuePaid(Activity activity, MaxAd maxAd) {
        recordRevenue(activity, maxAd);
    }

    /** Revenue paid when a banner or native ad was displayed. */
    void handleAdDisplay(Activity activity, MaxAd maxAd) {
        recordRevenue(activity, maxAd);
    }

    /**
     * Each call replaces lastDetails and adds to the total. For example, payments of 0.002 and
     * then 0.003 leave revenueTotal at 0.005 and lastDetails describing the second ad.
     */
    private void recordRevenue(Activity activity, MaxAd maxAd) {
        lastDetails = new AdDetails(maxAd);
        revenueTotal += maxAd.getRevenue();
        // The slot is found by ad unit and format. If none matches, the slot update is skipped,
        // but the event is still reported.
        AdSlot slot = controller.findSlot(maxAd.getAdUnitId(), maxAd.getFormat());
        if (slot != null) {
            slot.setRevenue(maxAd.getRevenue());
            slot.setNetworkName(maxAd.getNetworkName());
        }
        // The record wraps the copied AdDetails, so the report and the controller see the values
        // as they were at this payment.
        MaxAd record = new AppLovinAdWrapper(this, lastDetails);
        DebugLogger.logVerbose(logTag, buildAdKey() + " revenue " + record);
        // The format comes from lastDetails, so a missing MAX format is sent as an empty string.
        EventReporter.fireTransfer(record.getNetworkName(), lastDetails.getAdFormat(), record.getAdUnitId(), record.getRevenue(), record.getPlacement());
        controller.reportRevenue(record);
    }

    /** Index of the shown slot of the given type that holds the ad, or -1. */
    int findAdIdForAd(int adType, MaxAd maxAd) {
        // The ad is compared by reference, not equals. The first matching shown slot wins, and its
        // slot index is returned, not its position in the list.
        for (AdSlot slot : controller.getSlotList(adType).items) {
            if (slot.getAdObject() != null && slot.getAdObject().getAdData() == maxAd) {
                return slot.getIndex();
            }
        }
        return -1;
    }

    double getRevenueTotal() {
        return revenueTotal;
    }

    AdDetails getLastDetails() {
        return lastDetails;
    }

    private class FullscreenListener implements MaxAdListener {
        final AdSlot slot;

        FullscreenListener(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // The ad source from load is kept, and the loaded ad is added as the config's data.
            slot.setAdObject(new AdConfig(slot.getAdObject().getAdSource(), ad, null));
            controller.onAdLoaded(slot, ad);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            controller.onAdDisplayed(slot);
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            controller.onAdHidden(slot);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            controller.onAdClicked(slot);
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            controller.onLoadFailed(slot, error);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            controller.onDisplayFailed(slot, error);
        }
    }

    private class RewardedListener extends FullscreenListener implements MaxRewardedAdListener {
        RewardedListener(AdSlot slot) {
            super(slot);
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            // A reward triggers a new load for the same slot index and type, delayed by the
            // controller's hideDelayMs cast to int, with the slot name and network as source and
            // detail.
            AdController.post(new AdLoadTask(controller, slot.getIndex(), slot.getAdType(), (int) AdController.hideDelayMs, AdController.getSlotName(slot.getAdType()), slot.getNetworkName()));
        }
    }

    /**
     * Banner events reuse every FullscreenListener callback. Only expand and collapse are added,
     * and both are ignored.
     */
    private class BannerListener extends FullscreenListener implements MaxAdViewAdListener {
        BannerListener(AdSlot slot) {
            super(slot);
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
        }
    }
}
