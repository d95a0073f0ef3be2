// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd (ad service not available here): a loaded ad.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public interface MaxAd {
    String getAdReviewCreativeId();

    String getAdUnitId();

    MaxAdFormat getFormat();

    String getAdValue(String key);

    String getAdValue(String key, String defaultValue);

    String getNetworkName();

    String getNetworkPlacement();

    String getCreativeId();

    String getPlacement();

    MaxNativeAd getNativeAd();

    String getRevenuePrecision();

    AppLovinSdkUtils.Size getSize();

    String getDspName();

    String getDspId();

    double getRevenue();

    long getRequestLatencyMillis();

    MaxAdWaterfallInfo getWaterfall();
}
