// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAd (ad service not available here): a native ad's assets.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    private final String title;
    private final String body;
    private final String advertiser;
    private final String callToAction;

    /**
     * The real class is made through its Builder; this stub takes the four texts directly.
     */
    public MaxNativeAd(String title, String body, String advertiser, String callToAction) {
        this.title = title;
        this.body = body;
        this.advertiser = advertiser;
        this.callToAction = callToAction;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getCallToAction() {
        return callToAction;
    }
}
