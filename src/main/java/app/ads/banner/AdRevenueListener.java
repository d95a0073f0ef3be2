/*
 * Adapter for the AppLovin MAX revenue callback that passes each paid ad, along with the Activity
 * captured at construction, to MaxAdManager.handleRevenuePaid.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueListener implements MaxAdRevenueListener {
    final MaxAdManager manager;
    final Activity activity;
    
    AdRevenueListener(MaxAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
    
    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        manager.handleRevenuePaid(activity, maxAd);
    }
}
