package app.ads.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Places the view of a shown banner or native ad in its layout, lays it out again
 * when the screen turns, and takes it away where it would cover one of the layout's images.
 */
public class AdViewManager {
    private static final String logTag = AdViewManager.class.getSimpleName();
    final AdController controller;
    Object host;
    String lastConfig;
    int lastRotation = -1;

    AdViewManager(AdController controller, Activity host) {
        this.controller = controller;
        this.host = host;
    }

    /**
     * Wrap the ad view in a frame and add it to the layout.
     *
     * @param config the label the ad was shown with; a labelled ad is laid out again on rotation.
     */
    FrameLayout place(RelativeLayout layout, RelativeLayout.LayoutParams params, View adView, String config) {
        FrameLayout frame = new FrameLayout(layout.getContext());
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        frame.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(frame, params);
        lastConfig = config;
        if (host instanceof Activity) {
            lastRotation = ((Activity) host).getWindowManager().getDefaultDisplay().getRotation();
        }
        if (!TextUtils.isEmpty(config)) {
            controller.setOrientationListener(new LayoutReadyListener(this, frame));
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                layout.post(new OverlayRemovalTask(this, (ImageView) layout.getChildAt(i), frame, layout));
            }
        }
        recordEvent(controller.buildAdKey(), config);
        return frame;
    }

    /** Lay the frame out again for the activity's new rotation. */
    void adjustForRotation(Activity activity, FrameLayout frame) {
        lastRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        DebugLogger.logVerbose(logTag, controller.buildAdKey() + " rotation " + lastRotation + " " + lastConfig);
        frame.requestLayout();
        reportEvent(controller.buildAdKey(), String.valueOf(lastRotation));
    }

    void recordEvent(String eventName, String value) {
        controller.post(new ViewManagerRecordTask(new ViewManagerRecordOuter(this, eventName, value)));
    }

    void reportEvent(String eventName, String value) {
        controller.post(new ViewManagerReportTask(new ViewManagerReportOuter(this, eventName, value)));
    }

    void recordEventAsync(String eventName, String value) {
        DebugLogger.logVerbose(logTag, eventName + " placed " + value);
    }

    void reportEventAsync(String eventName, String value) {
        DebugLogger.logVerbose(logTag, eventName + " relaid " + value);
    }
}
