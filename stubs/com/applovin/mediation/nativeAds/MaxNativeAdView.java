// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdView (ad service not available here):
// holds the binder's main view and finds its asset views by the bound ids.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    /**
     * The binder's mainView is taken out of any parent it has before it is added, since an Android
     * view can have only one parent.
     */
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        if (binder.mainView.getParent() instanceof ViewGroup) {
            ((ViewGroup) binder.mainView.getParent()).removeView(binder.mainView);
        }
        addView(binder.mainView);
    }

    public View getMainView() {
        return binder.mainView;
    }

    public TextView getTitleTextView() {
        return (TextView) findViewById(binder.titleTextViewId);
    }

    public TextView getBodyTextView() {
        return (TextView) findViewById(binder.bodyTextViewId);
    }

    public TextView getAdvertiserTextView() {
        return (TextView) findViewById(binder.advertiserTextViewId);
    }

    public Button getCallToActionButton() {
        return (Button) findViewById(binder.callToActionButtonId);
    }

    public ViewGroup getMediaContentViewGroup() {
        return (ViewGroup) findViewById(binder.mediaContentViewGroupId);
    }
}
