// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkConfiguration (ad service not available here).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public String getCountryCode() {
        return "";
    }
}
