package app.ads.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * A loaded ad as the ad service handed it over: the ad and, for a native ad, the loader that renders it.
 */
public class AdConfig {
    private final MaxNativeAdLoader nativeAd;
    private final MaxAd adData;
    private final Object adSource;

    public AdConfig(MaxNativeAdLoader nativeAd, MaxAd adData) {
        this(nativeAd, adData, nativeAd);
    }

    public AdConfig(Object adSource, MaxAd adData, MaxNativeAdLoader nativeAd) {
        this.adSource = adSource;
        this.adData = adData;
        this.nativeAd = nativeAd;
    }

    public MaxNativeAdLoader getNativeAd() {
        return nativeAd;
    }

    public MaxAd getAdData() {
        return adData;
    }

    /** The service object the ad was loaded through (full-screen ad, banner view or native loader). */
    public Object getAdSource() {
        return adSource;
    }
}
