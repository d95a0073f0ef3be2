/*
 * AppLovin MAX revenue callback that forwards each paid-revenue event to
 * MaxAdManager.handleAdDisplay, together with the Activity captured at construction.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueListener2 implements MaxAdRevenueListener {
    final Activity activity;
    final MaxAdManager manager;

    AdRevenueListener2(MaxAdManager maxAdManager, Activity activity) {
        this.manager = maxAdManager;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        this.manager.handleAdDisplay(this.activity, maxAd);
    }
}
