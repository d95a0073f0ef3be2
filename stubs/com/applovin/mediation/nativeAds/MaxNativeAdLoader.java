// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader (ad service not available here):
// loads after a post and calls the listeners set; render() writes the ad's assets into the bound views.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinStandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void loadAd() {
        AppLovinStandIn.answerLoad(adUnitId, MaxAdFormat.NATIVE, placement, new AppLovinStandIn.LoadAnswer() {
            @Override
            public void ok(AppLovinStandIn.Ad ad) {
                if (listener != null) {
                    listener.onNativeAdLoaded(null, ad);
                }
            }

            @Override
            public void failed(String unitId, MaxError error) {
                if (listener != null) {
                    listener.onNativeAdLoadFailed(unitId, error);
                }
            }
        });
    }

    /** Writes the ad's assets into the view's bound views and pays the ad's revenue. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        // Only the four text assets are written here; the SDK also fills the icon, media and
        // options views.
        MaxNativeAd nativeAd = ad == null ? null : ad.getNativeAd();
        if (nativeAd == null) {
            return false;
        }
        setText(view.getTitleTextView(), nativeAd.getTitle());
        setText(view.getBodyTextView(), nativeAd.getBody());
        setText(view.getAdvertiserTextView(), nativeAd.getAdvertiser());
        setText(view.getCallToActionButton(), nativeAd.getCallToAction());
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        return true;
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This body is empty in this stub, unlike the SDK, which frees the given ad's resources.
     */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
