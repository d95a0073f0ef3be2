// Stand-in for AppLovin MAX's com.applovin.mediation.MaxError (ad service not available here): why a load or show failed.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
