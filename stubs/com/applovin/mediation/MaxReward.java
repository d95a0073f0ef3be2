// Stand-in for AppLovin MAX's com.applovin.mediation.MaxReward (ad service not available here).
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
