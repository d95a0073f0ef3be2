// Stand-in for the shared part of AppLovin MAX's full-screen ads (ad service not available here).
// The placeholder is a plain view added over the activity's content; hide() closes it as the user would.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinStandIn;

public abstract class FullscreenAd {
    final String adUnitId;
    final Activity activity;
    final MaxAdFormat format;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    private AppLovinStandIn.Ad loaded;
    private AppLovinStandIn.Ad showing;
    private View placeholder;

    FullscreenAd(String adUnitId, Activity activity, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.format = format;
    }

    public void loadAd() {
        AppLovinStandIn.answerLoad(adUnitId, format, null, new AppLovinStandIn.LoadAnswer() {
            @Override
            public void ok(AppLovinStandIn.Ad ad) {
                loaded = ad;
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void failed(String unitId, MaxError error) {
                if (listener != null) {
                    listener.onAdLoadFailed(unitId, error);
                }
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        showAd(null);
    }

    /**
     * The placement argument is ignored in this stub, unlike the SDK, which attaches it to the
     * shown ad.
     */
    public void showAd(String placement) {
        if (loaded == null) {
            if (listener != null) {
                listener.onAdDisplayFailed(null, new AppLovinStandIn.Error(-23, "Ad not ready"));
            }
            return;
        }
        showing = loaded;
        loaded = null;
        // A plain black view over the activity's content takes the place of the SDK's own
        // full-screen ad screen.
        placeholder = new FrameLayout(activity);
        placeholder.setBackgroundColor(Color.BLACK);
        activity.addContentView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdDisplayed(showing);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(showing);
        }
    }

    /** Closes the placeholder as the user would; the listener hears onAdHidden. */
    public void hide() {
        if (showing == null) {
            return;
        }
        if (placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        AppLovinStandIn.Ad ad = showing;
        showing = null;
        placeholder = null;
        beforeHidden(ad);
        if (listener != null) {
            listener.onAdHidden(ad);
        }
    }

    void beforeHidden(com.applovin.mediation.MaxAd ad) {
    }

    public boolean isShowing() {
        return showing != null;
    }

    public void destroy() {
        loaded = null;
        listener = null;
        revenueListener = null;
    }
}
