/*
 * Shows a full-screen PopupWindow over an activity, with a centred indicator that takes no focus
 * or touches. Depending on the mode string, the indicator either spins a single asset image or
 * loops a frame animation built from every image in an asset folder. show() builds the view tree
 * on its first call and reuses it later, posts a PopupShower to the content view to display the
 * window, and then starts the fade-in and the indicator animation. dismiss() clears shouldShow,
 * stops the view animations and closes the window. Both methods return early when the activity is
 * null or finishing.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import stringcodec.StringDecoder;

import java.io.File;
import java.io.InputStream;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class OverlayPopup {
    private Activity activity;
    private RelativeLayout overlayLayout;
    private RelativeLayout backgroundLayout;
    private AnimationDrawable frameAnimation;
    private ImageView indicatorView;
    private String mode;
    private String assetPath;
    /**
     * Package-private so that PopupShower, which is given this instance, can reach the window.
     */
    PopupWindow popupWindow;
    /**
     * show() sets this to true and dismiss() sets it to false; dismiss() sets it before any early
     * return.
     */
    boolean shouldShow = true;

    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private Animation.AnimationListener fadeListener;

    public OverlayPopup(Activity activity, String assetPath, String mode) {
        this.assetPath = assetPath;
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Creates the 20 ms linear fade-in (alpha 0 to 1), the fade-out (alpha 1 to 0) and one shared
     * FadeOutListener only once. Their properties are set again on every call. fillAfter keeps the
     * final alpha after each fade ends.
     */
    private void initAnimations() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0, 1);
        }
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());

        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1, 0);
        }

        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());

        if (fadeListener == null) {
            fadeListener = new FadeOutListener(this);
        }
        fadeOutAnimation.setAnimationListener(fadeListener);
    }

    public void show() {
        shouldShow = true;

        // Runs before the activity check, so the animations exist even when show() returns early.
        initAnimations();

        // Nothing is built for a missing or finishing activity, because the views and the popup
        // need a live window.
        if (activity == null || activity != null && activity.isFinishing()) {
            return;
        }

        if (overlayLayout == null) {
            overlayLayout = new RelativeLayout(activity);
        }
        RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        overlayLayout.setLayoutParams(parentParams);

        if (indicatorView == null) {
            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -105));
            indicatorView = new ImageView(activity);
        }

        // The sizes convert dp to pixels with rounding. At density 2.0 the spinner indicator is 80
        // * 2 + 0.5 = 160.5, truncated to 160 px, and the frame indicator is 320 px.
        float density = activity.getResources().getDisplayMetrics().density;
        // The spinner mode uses a smaller indicator than the frame-animation mode
        int bgIconSize = (int) ((StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}).equals(mode) ? 80.0f : 160.0f) * density + 0.5f);
        RelativeLayout.LayoutParams bgIconParams = new RelativeLayout.LayoutParams(bgIconSize, bgIconSize);
        bgIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        indicatorView.setLayoutParams(bgIconParams);

        // In the spinner mode, the indicator sits inside a 180 dp tile whose background is decoded
        // from an asset. The tile is built only while backgroundLayout is still null.
        if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}).equals(mode)) {
            if (backgroundLayout == null) {
                try {
                    backgroundLayout = new RelativeLayout(activity);
                    int bgTileSize = (int) (180 * density + 0.5f);
                    RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(bgTileSize, bgTileSize);
                    backgroundLayout.setLayoutParams(bgParams);

                    // If opening or decoding this asset throws, backgroundLayout is already
                    // assigned but never attached, and a later call does not retry.
                    InputStream bgStream = activity.getAssets().open(StringDecoder.decodeKeyFirst((byte) -105, new byte[]{}, new byte[]{}));
                    if (bgStream != null) {
                        Bitmap bgBitmap = BitmapFactory.decodeStream(bgStream);
                        BitmapDrawable bgDrawable = new BitmapDrawable(bgBitmap);
                        backgroundLayout.setBackground(bgDrawable);
                        // The rule goes into the same params object that backgroundLayout already
                        // holds, so the tile is centred once it is added to overlayLayout.
                        bgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        overlayLayout.addView(backgroundLayout);
                        backgroundLayout.addView(indicatorView);
                    } else {
                        DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}));
                    }
                } catch (Exception e) {
                    DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}),
                            e.getMessage());
                }
            }
        } else {
            // In the frame mode, the background layout fills the parent and the indicator is
            // centred inside it by its own rule.
            if (backgroundLayout == null) {
                backgroundLayout = new RelativeLayout(activity);
                backgroundLayout.setLayoutParams(parentParams);
                overlayLayout.addView(backgroundLayout);
                backgroundLayout.addView(indicatorView);
            }
        }

        // Created once; the popup wraps overlayLayout at the full size of the screen.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(overlayLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Showing is posted to the content view instead of being done here, so it runs later from
        // the UI thread's queue. If there is no content view, the popup is never shown.
        View rootView = activity.getWindow().findViewById(android.R.id.content);
        if (rootView != null) {
            rootView.post(new PopupShower(this, rootView));
        }

        // These flags are set before the posted PopupShower can run, so the window never takes
        // focus or touch input.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);

        backgroundLayout.startAnimation(fadeInAnimation);

        if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}).equals(mode)) {
            try {
                // A new bitmap and a new rotation are created on every show(). The image turns a
                // full 360 degrees about its centre every 900 ms and repeats with no end.
                Bitmap spinnerBitmap = BitmapFactory.decodeStream(activity.getAssets().open(assetPath));
                indicatorView.setImageBitmap(spinnerBitmap);

                Animation spinAnimation = new RotateAnimation(0, 360,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                spinAnimation.setDuration(900);
                spinAnimation.setFillAfter(true);
                spinAnimation.setRepeatCount(Animation.INFINITE);
                spinAnimation.setRepeatMode(Animation.INFINITE);
                spinAnimation.setInterpolator(new LinearInterpolator());
                indicatorView.startAnimation(spinAnimation);
            } catch (Exception e) {
                DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -105) + e.getMessage());
            }
        } else {
            try {
                // Frames are loaded only on the first successful call. Each file that list()
                // returns becomes a 30 ms frame in that order, so 10 files give a 300 ms loop that
                // repeats because oneShot is false.
                if (frameAnimation == null) {
                    frameAnimation = new AnimationDrawable();
                    String[] framePaths = activity.getAssets().list(assetPath);

                    for (int i = 0; i < framePaths.length; i++) {
                        Bitmap frameBitmap = BitmapFactory.decodeStream(activity.getAssets().open(assetPath + File.separator + framePaths[i]));
                        BitmapDrawable frameDrawable = new BitmapDrawable(frameBitmap);
                        frameAnimation.addFrame(frameDrawable, 30);
                    }

                    frameAnimation.setOneShot(false);
                    indicatorView.setBackgroundDrawable(frameAnimation);
                }

                DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -105));
                // The AnimationDrawable keeps its own running state, apart from the view
                // animations that clearAnimations() removes.
                frameAnimation.start();
            } catch (Exception e) {
                DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -105) + e.getMessage());
            }
        }
    }

    /**
     * Removes the view animations from both views so that a later fade or spin starts fresh. The
     * null checks cover calls made before show() has built the views.
     */
    public void clearAnimations() {
        if (backgroundLayout != null) {
            backgroundLayout.clearAnimation();
        }
        if (indicatorView != null) {
            indicatorView.clearAnimation();
        }
    }

    /**
     * Returns false before the first show() and while the posted PopupShower has not yet run.
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        shouldShow = false;
        DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}));

        // A window that was never created or is not showing needs no dismissal; only the flag
        // change above takes effect.
        if (popupWindow == null || popupWindow != null && !popupWindow.isShowing()) {
            return;
        }

        DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}));

        if (activity == null || activity != null && activity.isFinishing()) {
            return;
        }

        DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -105, new byte[]{}, new byte[]{}));
        // The animations are cleared before the window closes. Any exception from either step is
        // logged and not rethrown.
        try {
            clearAnimations();
            popupWindow.dismiss();
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -105, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -105) + e.getMessage());
        }
    }
}
