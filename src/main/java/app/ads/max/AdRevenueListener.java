/*
 * Bridges AppLovin MAX revenue events to MaxAdManager. The listener is built with the manager and
 * the Activity the ad runs in. Each paid-revenue callback is then forwarded with that same
 * Activity.
 */
package app.ads.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueListener implements MaxAdRevenueListener {
    final Activity activity;
    final MaxAdManager adManager;

    AdRevenueListener(MaxAdManager manager2, Activity activity2) {
        this.adManager = manager2;
        this.activity = activity2;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // The Activity captured at construction is passed on unchanged with every event, so this
        // listener is tied to one Activity.
        this.adManager.trackRevenue(this.activity, maxAd);
    }
}
