/*
 * Shows a full-screen overlay over an activity in a PopupWindow, in one of two modes chosen by the
 * mode string. The first mode spins one asset image inside a 180dp box that has an asset
 * background. The other mode loops every image in an asset folder at 160dp. Views, animations and
 * the window are built lazily on the first show and reused by later calls. show builds the view
 * tree and posts a PopupShower to the content view, and dismiss clears view animations and closes
 * the window. All calls touch views, so they belong on the UI thread.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import strings.StringDecoder;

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

import java.io.File;
import java.io.InputStream;

import velviLin.lockLoc.cache.util.LogHelper;

public class LoadingPopup {
    /**
     * show sets this to true and dismiss sets it to false, each before checking the activity, so
     * it records the last request even when nothing changes on screen.
     */
    boolean visible = true;
    /**
     * In the first mode this is a single image asset file; in the frame mode it is a folder whose
     * files become frames.
     */
    private String assetPath;
    private String mode;
    PopupWindow popupWindow;
    private Activity activity;
    private RelativeLayout rootLayout;
    private ImageView imageView;
    private RelativeLayout containerLayout;
    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    /**
     * Built once from the asset folder and kept, so later show calls restart it without reading
     * the assets again.
     */
    private AnimationDrawable frameAnimation;
    private Animation.AnimationListener animationListener;

    public LoadingPopup(Activity activity, String path, String type) {
        this.assetPath = path;
        this.activity = activity;
        this.mode = type;
    }

    /**
     * Creates the two fades only once but reapplies their settings on every call: 20 ms, linear,
     * and fillAfter so the view keeps its final alpha instead of snapping back. The fade-out also
     * gets the shared AnimationEndListener.
     */
    private void prepareAnimations() {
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
        if (animationListener == null) {
            animationListener = new AnimationEndListener(this);
        }
        fadeOutAnimation.setAnimationListener(animationListener);
    }

    public void show() {
        visible = true;
        prepareAnimations();
        // prepareAnimations has already run by this point, so the fades exist even when this early
        // return builds no views.
        if (activity == null || (activity != null && activity.isFinishing())) {
            return;
        }

        if (rootLayout == null) {
            rootLayout = new RelativeLayout(activity);
        }
        // This same full-screen params object is later given to the frame-mode container as well.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(layoutParams);

        if (imageView == null) {
            LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62));
            imageView = new ImageView(activity);
        }
        // Converts dp to px as dp * density + 0.5, truncated, which rounds to the nearest pixel;
        // at density 2.0, 80dp gives 160.5 → 160 px and 160dp gives 320 px.
        final float scale = activity.getResources().getDisplayMetrics().density;

        int width, height;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62).equals(this.mode)) {
            width = (int) (80 * scale + 0.5f);
            height = (int) (80 * scale + 0.5f);
        } else {
            width = (int) (160 * scale + 0.5f);
            height = (int) (160 * scale + 0.5f);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(params);
        // One mode shows a rotating image on a background; the other plays frames from an asset folder
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62).equals(this.mode)) {
            // Built once: a 180dp box with an asset bitmap as its background, holding the centered
            // image view; at density 1.5 that is a 270 px box around a 120 px image.
            if (containerLayout == null) {
                try {
                    containerLayout = new RelativeLayout(activity);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            (int) (180 * scale + 0.5f), (int) (180 * scale + 0.5f));
                    containerLayout.setLayoutParams(lp);
                    InputStream bgInputStream = activity.getAssets()
                            .open(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62));
                    if (bgInputStream == null) {
                        LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}),
                                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -62, new byte[]{}));
                    } else {
                        Bitmap bmap = BitmapFactory.decodeStream(bgInputStream);
                        BitmapDrawable bgDrawable = new BitmapDrawable(bmap);
                        containerLayout.setBackground(bgDrawable);
                        // lp is the object already set on the container, so a rule added now is
                        // still read at the parent's next layout pass.
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                        rootLayout.addView(containerLayout);
                        containerLayout.addView(imageView);
                    }
                } catch (Exception e) {
                    LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}),
                            e.getMessage());
                }
            }
        } else {
            // The container fills the root, and the 160dp image view is centered in it by its own
            // params.
            if (containerLayout == null) {
                containerLayout = new RelativeLayout(activity);
                containerLayout.setLayoutParams(layoutParams);
                rootLayout.addView(containerLayout);
                containerLayout.addView(imageView);
            }
        }
        // Created once around rootLayout. This method never calls a show method on the window
        // itself; it only posts the PopupShower below.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this.rootLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        View rootView = this.activity.getWindow().findViewById(android.R.id.content);
        if (rootView != null) {
            // Posting queues the runnable on the content view's UI thread to run after the current
            // work; if there is no content view, nothing is posted.
            rootView.post(new PopupShower(this, rootView));
        }
        // The window takes no focus and receives no touches, so the overlay does not capture
        // input.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);
        // Fades the container in over 20 ms on every show.
        containerLayout.startAnimation(fadeInAnimation);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62).equals(this.mode)) {
            try {
                // The image is decoded from assetPath again on each call; a failure to open it is
                // caught and logged, so show still finishes.
                Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(this.assetPath));
                imageView.setImageBitmap(bitmap);
                // Turns the image one full circle every 900 ms around its own center (pivot 0.5,
                // 0.5 of itself), at constant speed and without end.
                RotateAnimation rotationAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                        .5f, Animation.RELATIVE_TO_SELF, .5f);
                rotationAnimation.setDuration(900);
                rotationAnimation.setFillAfter(true);
                rotationAnimation.setRepeatCount(Animation.INFINITE);
                rotationAnimation.setRepeatMode(Animation.INFINITE);
                rotationAnimation.setInterpolator(new LinearInterpolator());
                imageView.startAnimation(rotationAnimation);
            } catch (Exception e) {
                LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62) + e.getMessage());
            }
        } else {
            try {
                if (frameAnimation == null) {
                    frameAnimation = new AnimationDrawable();
                    // Each listed file becomes one frame, in list order; at 30 ms per frame, a
                    // folder of 20 files makes a 600 ms loop.
                    String[] fNames = activity.getAssets().list(this.assetPath);
                    for (int i = 0; i < fNames.length; i++) {
                        Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(this.assetPath + File.separator + fNames[i]));
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        frameAnimation.addFrame(drawable, 30); // 30 ms per frame
                    }
                    // Non-one-shot means the frames loop; start() below runs on every show,
                    // including when the animation is reused.
                    frameAnimation.setOneShot(false);
                    imageView.setBackgroundDrawable(frameAnimation);
                }
                LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62));
                frameAnimation.start();
            } catch (Exception e) {
                LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62) + e.getMessage());
            }
        }

    }

    /**
     * Stops the container fade and the image rotation, and skips any view that has not been
     * created yet.
     */
    public void clearAnimations() {
        if (containerLayout != null) {
            containerLayout.clearAnimation();
        }
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    /**
     * True only when the window exists and the platform reports it as on screen.
     */
    public boolean isShowing() {
        return (popupWindow != null && popupWindow.isShowing());
    }

    /**
     * visible is cleared first, so the flag changes even when no window is closed.
     */
    public void dismiss() {
        visible = false;
        LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}));
        if (popupWindow != null && popupWindow.isShowing()) {
            LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}));
            // Nothing is closed while the activity is finishing; an exception from clearing or
            // dismissing is logged instead of thrown.
            if (activity != null && !activity.isFinishing()) {
                LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}));
                try {
                    clearAnimations();
                    popupWindow.dismiss();
                } catch (Exception e) {
                    LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -62, new byte[]{}, new byte[]{}),
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -62, new byte[]{}) + e.getMessage());
                }
            }
        }
    }
}
