package app.ads.max;

import app.resources2.StringDecoder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import velviLin.busScoSemantics.classHashCopy.constants.Diagnostics;
import velviLin.lockLoc.cache.ImageIds;
import velviLin.lockLoc.cache.util.DeviceChecks;
import velviLin.lockLoc.cache.util.DisplayUtils;
import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Base ad view holding the ad unit ID, click listener and child views,
 * with helpers for an icon overlay and a pulse animation.
 */
public class BaseAdView {

    /** Tag for logging */
    private final String tag;

    public static final float DEFAULT_SIZE = 25.0f;

    Context context;

    View closeView;

    /** List of child views */
    List<View> childViews;

    View rootView;

    /** Ad unit ID */
    protected String adUnitId;

    /** Slot ID */
    protected int slotId;

    /** Click listener delegate */
    protected View.OnClickListener clickListener;

    /** Timestamp of the last load, shared by all instances */
    private static long lastLoadTime;

    public BaseAdView(Context context, int slotId) {
        this.tag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 116, new byte[]{});
        this.childViews = new ArrayList<View>();
        this.context = context;
        this.slotId = slotId;
    }

    public List<View> getChildViews() {
        return childViews;
    }

    public void clearState() {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Gets the last load time, shared by all instances.
     *
     * @return the timestamp in milliseconds, or 0 if never set
     */
    public long getLastLoadTime() {
        return lastLoadTime;
    }

    /**
     * Animates the view with a pulse effect.
     *
     * <p>Creates a continuous scale animation that makes the view
     * appear to pulse in and out.</p>
     *
     * @param view the view to animate
     */
    protected void animatePulse(View view) {
        float scaleFactor = Diagnostics.getLineSpacing();
        ScaleAnimation pulseAnimation = new ScaleAnimation(
            1.0f, scaleFactor,
            1.0f, scaleFactor,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        );
        pulseAnimation.setDuration(500);
        pulseAnimation.setFillAfter(true);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulseAnimation);
    }

    /**
     * Creates an ImageView for use as an icon.
     *
     * <p>The icon is positioned at the top-right corner with a small padding.</p>
     *
     * @param context the context for view creation
     * @param sizeDp the width and height of the icon layout
     * @return the configured ImageView
     */
    protected ImageView createIcon(Context context, int sizeDp) {
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(ImageIds.shadowImage);

        // Add padding around the icon
        int padding = DisplayUtils.dpToPx(context, 2.0f);
        iconView.setPadding(padding, padding, padding, padding);

        // Position at top-right corner
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sizeDp, sizeDp);
        params.gravity = Gravity.TOP | Gravity.END;
        iconView.setLayoutParams(params);

        return iconView;
    }

    protected boolean isNetworkAvailable() {
        return DeviceChecks.isRooted(context);
    }

    /**
     * Computes the delay to use.
     *
     * <p>When enabled by the config, a random interval between the configured
     * minimum and maximum seconds is drawn; if the last load happened less
     * than that interval ago, the alternative config delay is used.</p>
     *
     * @return the delay
     */
    public double computeDelay() {
        double baseDelay = Diagnostics.getSmoothFactor();
        if (!Diagnostics.isHeaderHidden()) {
            return baseDelay;
        }

        long currentTime = System.currentTimeMillis();
        long timeSinceLastLoad = currentTime - lastLoadTime;
        LogHelper.critical(tag, StringDecoder.decodeKeyFirst((byte) 116, new byte[]{}, new byte[]{}) + currentTime
                + StringDecoder.decodeKeyFirst((byte) 116, new byte[]{}, new byte[]{}) + lastLoadTime);

        float minDelay = Diagnostics.getMaxLength();
        float maxDelay = Diagnostics.getWidthDp();

        if (minDelay + 1.0f > maxDelay) {
            float configuredMax = maxDelay;
            maxDelay = minDelay + 1.0f;
            LogHelper.critical(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 116) + configuredMax
                    + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 116) + minDelay
                    + StringDecoder.decodeKeyFirst((byte) 116, new byte[]{}, new byte[]{}) + maxDelay);
        }

        long randomDelay = (long) (minDelay + new Random().nextInt((int) (maxDelay - minDelay))) * 1000L;
        LogHelper.critical(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 116, new byte[]{}) + timeSinceLastLoad
                + StringDecoder.decodeKeyFirst((byte) 116, new byte[]{}, new byte[]{}) + randomDelay);

        if (timeSinceLastLoad < randomDelay) {
            LogHelper.critical(tag, StringDecoder.decodeKeyFirst((byte) 116, new byte[]{}, new byte[]{}));
            baseDelay = Diagnostics.getAspectRatio();
        }

        return baseDelay;
    }

    /**
     * Sets the click listener for this view.
     *
     * @param listener the click listener to set
     */
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Sets the last load time, shared by all instances.
     *
     * @param time the timestamp to set
     */
    public void setLastLoadTime(long time) {
        LogHelper.critical(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 116, new byte[]{}) + time);
        lastLoadTime = time;
    }

    /**
     * Sets the ad unit ID.
     *
     * @param adUnitId the ad unit ID
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

}
