// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdViewAdListener (ad service not available here): banner listener.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
