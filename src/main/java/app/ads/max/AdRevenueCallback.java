package app.ads.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Callback for ad revenue events from the MAX SDK.
 * Forwards them to {@link MaxAdManager#trackRevenue}.
 */
class AdRevenueCallback implements MaxAdRevenueListener {
    final MaxAdManager owner;
    final Activity activity;

    AdRevenueCallback(MaxAdManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        owner.trackRevenue(activity, ad);
    }
}
