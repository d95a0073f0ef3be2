// Stand-in for AppLovin MAX's com.applovin.mediation.MaxRewardedAdListener (ad service not available here).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
