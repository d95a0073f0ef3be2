// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdWaterfallInfo (ad service not available here): the stand-in has no waterfall.
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
    String getName();
}
