/*
 * Builds a full-screen loading overlay for an Activity, animates it, and tears it down again.
 * show() reads config values and then takes one of two paths. If type equals imageType, it builds
 * a picture layout: a background, a banner, a title with a looping subtitle animator, a frame, a
 * progress bar and percentage text. Otherwise it shows a centred icon animated from asset frames.
 * Each positioned element gets its box from parseConfig, which scales JSON sizes from a base
 * resolution to the screen and stores them in layoutSpecs slots 0 to 4. Progress moves through the
 * posted tickRunnable and advanceProgress; updateProgress then jumps to 100 and ends in
 * onFailure(), which calls stop() to cancel animations and empty the container.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import resources.StringDecoder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import velviLin.busScoSemantics.classHashCopy.loading.LayoutSpec;
import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac;
import velviLin.busScoSemantics.classHashCopy.cache.CacheHelper;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.lockLoc.cdsb5.config.ConfigStore;
import velviLin.lockLoc.cdsb5.imageloader.ImageLoader;
import velviLin.lockLoc.cdsb5.imageloader.bitmap.BitmapDecoder;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.cache.util.StringUtils;

/**
 * 启动加载视图
 */
public class SplashView {

    /**
     * Tag passed to every LogHelper call in this class.
     */
    private static final String logTag = StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{});

    /**
     * Host activity; show() returns before building any views when it is null or finishing.
     */
    Activity activity;
    /**
     * Created lazily by show() and set to null by stop(), so scheduleTick only posts while a shown
     * view is live.
     */
    Handler handler;
    private RelativeLayout rootLayout;
    String subtitle;
    /**
     * Wrapper around progressImage that progressAnimator drives, so the bar's width can be
     * animated as a property.
     */
    private ViewSizeSetter progressTarget;
    private String assetDir;
    /**
     * Set to true again on each show() and cleared by onFailure(); show() attaches rootLayout to
     * the container only while it is true.
     */
    private boolean ready = true;
    private boolean running;
    /**
     * Percentage shown by the bar and text. advanceProgress never lets it pass 99, and only
     * updateProgress sets it to 100.
     */
    int progress = 0;
    /**
     * Progress value just before updateProgress jumps to 100; it is used as the starting width of
     * the final bar animation.
     */
    int lastProgress = 0;
    private RelativeLayout container;
    private String title = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93);
    /**
     * Frame animation read from assetDir; it is built on the first non-image show() and reused on
     * later calls.
     */
    private AnimationDrawable assetAnimation;
    /**
     * Drawable animation built from resource names in the frame-overlay branch of show().
     */
    AnimationDrawable frameAnimation;
    private RelativeLayout frameContainer;
    /**
     * Chooses the layout path: show() compares it with imageType for the picture layout and with
     * another decoded constant for the icon size and the animation branch.
     */
    private String type;
    private static String imageType = StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{});
    TextView percentText;
    ImageView progressImage;
    private ImageView loadingImage;
    private ValueAnimator typewriterAnimator;
    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    ImageView frameImage;
    /**
     * Duration in milliseconds of one subtitle animator cycle; a configured value of 0 is replaced
     * with 400 in show().
     */
    private int typewriterDuration = 400;
    ObjectAnimator progressAnimator;
    ImageView overlayImage;
    /**
     * Duration in milliseconds of each bar-width animation started by animateWidth.
     */
    int progressDuration = 250;
    ImageView backgroundImage;
    /**
     * Orientation-corrected screen size from readScreenSize; parseConfig scales against these
     * values, so they must be read first.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Static, so its value outlives one instance. It decides whether show() loads images, and its
     * false value lets the frame-overlay branch run once before that branch sets it to true.
     */
    private static boolean needsDownload = false;

    /**
     * Its length sets the size of layoutSpecs.
     */
    private static final String[] layoutKeys = new String[]{
};

    TextView subtitleView;
    private Animation.AnimationListener fadeListener;
    /**
     * Upper bound, inclusive, of the random step in advanceProgress: nextInt(maxStep + 1) gives a
     * value from 0 to 5.
     */
    private int maxStep = 5;

    /**
     * Ratio of screen width to configured base width, set by each successful parseConfig (the last
     * call wins); scaled() uses it for text sizes, and it stays 1 until a config parses.
     */
    private double scale = 1f;

    /**
     * Scaled boxes filled by parseConfig: slot 0 banner, 1 title, 2 frame image, 3 progress bar, 4
     * percentage text. A null slot means that element is not built.
     */
    LayoutSpec[] layoutSpecs = new LayoutSpec[layoutKeys.length];


    /**
     * Posted by scheduleTick; updateProgress and stop() remove it before the handler is dropped.
     */
    Runnable tickRunnable = new ProgressUpdater(this);

    /**
     * Holds the JSON object most recently parsed by parseConfig.
     */
    JSONObject layoutJson;

    /**
     * Only stores its arguments; no views or animations exist until show() runs.
     */
    public SplashView(Activity activity, String assetDir, String type) {
        this.assetDir = assetDir;
        this.activity = activity;
        this.type = type;
    }


    /**
     * Clears ready, logs, and tears everything down through stop(); updateProgress calls it at the
     * end of progress and on errors.
     */
    final void onFailure() {
        ready = false;
        LogHelper.critical(logTag, StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
        stop();
    }


    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public RelativeLayout getContainer() {
        return container;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Creates the fade animations once but sets them up again on each call: 20 ms linear fades
     * whose fill-after keeps the end alpha. LoadingEndListener is attached to the fade-out.
     */
    private void initAnimations() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0F, 1.0f);
        }
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());
        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0f);
        }
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (fadeListener == null) {
            fadeListener = new LoadingEndListener(this);
        }
        fadeOutAnimation.setAnimationListener(fadeListener);
    }

    /**
     * Posts a single tick; it does nothing before show() creates the handler or after stop()
     * clears it.
     */
    private void scheduleTick() {
        if (handler != null) {
            handler.post(tickRunnable);
        }
    }


    /**
     * Converts a configured size to pixels with the width ratio, e.g. scale 1.5 and 20 give 30.0.
     */
    private float scaled(int dp) {
        return (float) (scale * dp);
    }

    /**
     * Swaps width and height when the reported shape disagrees with the manifest orientation, e.g.
     * 1080x1920 reported under a landscape manifest becomes width 1920, height 1080.
     */
    private void readScreenSize() {
        screenWidth = handBrac.getWidth();
        screenHeight = handBrac.getHeight();
        boolean deviceLandscape = screenWidth >= screenHeight;
        boolean manifestLandscape = handBrac.isManifestLandscape();
        if (deviceLandscape != manifestLandscape) {
            screenWidth = handBrac.getHeight();
            screenHeight = handBrac.getWidth();
        }
    }

    /**
     * Builds the overlay for the current type, attaches it to AppRuntime's root layout when ready,
     * then starts either the subtitle animator and tick or the asset frame animation. Repeated
     * calls reuse rootLayout and clear its children first.
     */
    public void show() {
        String splash_lan = ConfigStore.getString(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), "");
        String splash_s = stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93));
        // A language value that is set but matches none of the four decoded constants turns on
        // image loading.
        if (!TextUtils.isEmpty(splash_lan) && !StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}).equalsIgnoreCase(splash_lan)
                && !StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}).equalsIgnoreCase(splash_lan)
                && !StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}).equalsIgnoreCase(splash_lan)
                && !StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}).equalsIgnoreCase(splash_lan)) {
            needsDownload = true;
        }
        // Image loading is also turned on when splash_s differs from the decoded constant; the
        // same comparison later gates the frame overlay.
        if (!StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}).equalsIgnoreCase(splash_s)) {
            needsDownload = true;
        }
        // running becomes true before the activity check, so isRunning() reports true even when
        // the method returns early below.
        running = true;
        //缓存数据
        CacheHelper.put(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93));
        // Must come before any parseConfig call, which scales against screenWidth and
        // screenHeight.
        readScreenSize();
        ready = true;
        initAnimations();
        if (activity == null || (activity != null && activity.isFinishing())) {
            return;
        }
        if (rootLayout == null) {
            rootLayout = new RelativeLayout(activity);
        }
        // Clears children from an earlier show() so views do not stack up.
        rootLayout.removeAllViews();
        if (handler == null) {
            handler = new Handler();
        }
        if (imageType.equals(type)) {
            try {
                RelativeLayout.LayoutParams rootlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                rootLayout.setLayoutParams(rootlayoutParams);
                rootLayout.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                backgroundImage = new ImageView(activity);
                backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // An empty background path gives a solid colour, with a decoded fallback when the
                // config returns null. Color.parseColor throws on a bad string, and the outer
                // catch then skips the rest of the picture layout.
                String bgPath = stlMemberwise.imageSli(StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}), activity);
                if (TextUtils.isEmpty(bgPath)) {
                    String color = stlMemberwise.imageSli(StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}), activity);
                    if (color == null) color = StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{});
                    backgroundImage.setBackgroundColor(Color.parseColor(color));
                } else {
                    LogHelper.critical(logTag, StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}) + bgPath);
                    if (needsDownload) {
                        loadImage(bgPath, screenWidth, screenHeight, new ImageBitmapCallback(this));
                    }
                }
                rootLayout.addView(backgroundImage, backgroundParams);

                // The banner slot is parsed only when a banner path exists; otherwise slot 0 keeps
                // whatever an earlier call left in it.
                String bannerPath = stlMemberwise.imageSli(StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}), activity);
                if (!TextUtils.isEmpty(bannerPath)) {
                    parseConfig(stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), activity), 0);
                }

                if (layoutSpecs[0] != null) {
                    overlayImage = new ImageView(activity);
                    // Width and height start as WRAP_CONTENT (-2) and are then overwritten with
                    // the scaled slot size.
                    RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    bannerLayoutParams.width = layoutSpecs[0].width;
                    bannerLayoutParams.height = layoutSpecs[0].height;
                    bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bannerLayoutParams.setMargins(layoutSpecs[0].marginLeft, 0, 0, layoutSpecs[0].marginBottom);
                    if (needsDownload) {
                        loadImage(bannerPath, bannerLayoutParams.width, bannerLayoutParams.height, new ImageLoadListener(this));
                    }
                    rootLayout.addView(overlayImage, bannerLayoutParams);
                }

                title = stlMemberwise.imageSli(StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}), activity);
                subtitle = stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), activity);
                String titleConfig = stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), activity);
                String durationCfg = stlMemberwise.imageSli(StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}), activity);
                String textSizeCfg = stlMemberwise.imageSli(StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}), activity);
                // A non-numeric duration makes parseInt throw, and the outer catch abandons the
                // remaining layout.
                if (!StringUtils.isBlank(durationCfg)) {
                    typewriterDuration = Integer.parseInt(durationCfg);
                }
                if (typewriterDuration == 0) {
                    typewriterDuration = 400;
                }
                if (titleConfig != null) {
                    parseConfig(titleConfig, 1);
                }
                if (title == null) {
                    title = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93);
                }
                if (layoutSpecs[1] != null) {
                    int textSize;

                    // With no configured size the text is half the slot height, e.g. height 60
                    // gives 30, which is then multiplied by scale.
                    if (StringUtils.isBlank(textSizeCfg)) {
                        textSize = layoutSpecs[1].height / 2;
                    } else {
                        textSize = Integer.parseInt(textSizeCfg);
                    }
                    TextView titleView = new TextView(activity);
                    titleView.setId(View.generateViewId());
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    TextPaint paint = titleView.getPaint();
                    paint.setFakeBoldText(true);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(textSize));
                    titleView.setText(title);
                    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
                    titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    titleParams.setMargins(0, 0, 0, layoutSpecs[1].marginBottom);


                    subtitleView = new TextView(activity);
                    subtitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    TextPaint textPaint = subtitleView.getPaint();
                    textPaint.setFakeBoldText(true);
                    subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(textSize));
                    subtitleView.setText(subtitle);
                    // -1 is opaque white; it is kept when the slot colour is blank or cannot be
                    // parsed.
                    int color = -1;
                    if (!StringUtils.isBlank(layoutSpecs[1].color)) {
                        try {
                            color = Color.parseColor(layoutSpecs[1].color);
                        } catch (Exception e) {
                            LogHelper.debug(logTag, e.getMessage());
                        }
                    }
                    subtitleView.setTextColor(color);
                    titleView.setTextColor(color);
                    RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(-2, -2);
                    subtitleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // The subtitle sits right of the title on its baseline, which is why the title
                    // gets a generated id.
                    subtitleParams.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
                    subtitleParams.addRule(RelativeLayout.ALIGN_BASELINE, titleView.getId());


                    // Created only once and only for a non-empty subtitle; it counts from 0 to
                    // length + 1 and repeats forever, e.g. a 3-character subtitle gives 0 to 4.
                    // ProgressTextUpdater receives every frame.
                    if (typewriterAnimator == null && !TextUtils.isEmpty(subtitle)) {
                        typewriterAnimator = ValueAnimator.ofInt(0, subtitle.length() + 1).setDuration(typewriterDuration);
                        typewriterAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        typewriterAnimator.addUpdateListener(new ProgressTextUpdater(this));
                    }

                    rootLayout.addView(titleView, titleParams);
                    rootLayout.addView(subtitleView, subtitleParams);
                }
                String imgUrl = stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), activity);
                String frameCfg = stlMemberwise.imageSli(StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}), activity);
                String progressValue = stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), activity);
                if (!StringUtils.isBlank(frameCfg)) {
                    parseConfig(frameCfg, 2);
                }
                // Starting progress comes from config, with a decoded default; if that value does
                // not parse, progress keeps its current value.
                if (StringUtils.isBlank(progressValue)) {
                    progressValue = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93);
                }
                try {
                    progress = Integer.parseInt(progressValue);
                } catch (Exception e) {
                    LogHelper.debug(logTag, e.getMessage());
                }

                String progressConfig = stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), activity);
                if (progressConfig != null) {
                    parseConfig(stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), activity), 3);
                }
                if (layoutSpecs[2] != null) {
                    // This local view is separate from the frameImage field, which the
                    // frame-overlay branch uses.
                    ImageView frameImage = new ImageView(activity);
                    frameImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams frameLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
                    frameLayoutParams.width = layoutSpecs[2].width;
                    frameLayoutParams.height = layoutSpecs[2].height;
                    frameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    frameLayoutParams.setMargins(layoutSpecs[2].marginLeft, 0, 0, layoutSpecs[2].marginBottom);
                    if (needsDownload) {
                        loadImage(imgUrl, frameLayoutParams.width, frameLayoutParams.height, new BitmapLoadCallback(this, frameImage));
                    }
                    rootLayout.addView(frameImage, frameLayoutParams);
                }
                //进度条
                if (layoutSpecs[3] != null) {
                    progressImage = new ImageView(activity);
                    progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    // The bar starts at the slot width times progress percent, e.g. width 600 at
                    // 30 gives 180.
                    progressLayoutParams.width = (int) (layoutSpecs[3].width * 1d / 100 * progress);
                    progressLayoutParams.height = layoutSpecs[3].height;
                    progressLayoutParams.setMargins(layoutSpecs[3].marginLeft, 0, 0, layoutSpecs[3].marginBottom);
                    progressLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if (needsDownload) {
                        loadImage(progressConfig, progressLayoutParams.width, progressLayoutParams.height, new LoggingBitmapCallback(this));
                    }
                    rootLayout.addView(progressImage, progressLayoutParams);
                }
                String flagConfig = stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), activity);
                String percentTextCfg = stlMemberwise.imageSli(StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}), activity);
                if (flagConfig != null) {
                    parseConfig(flagConfig, 4);
                }
                if (layoutSpecs[4] != null) {
                    RelativeLayout.LayoutParams numberParams = new RelativeLayout.LayoutParams(-2, -2);
                    numberParams.width = layoutSpecs[4].width;
                    numberParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    numberParams.setMargins(layoutSpecs[4].marginLeft, 0, 0, layoutSpecs[4].marginBottom);
                    percentText = new TextView(activity);
                    percentText.setText(progress + StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
                    int percentTextSize;
                    if (StringUtils.isBlank(percentTextCfg)) {
                        // With no configured size the percentage text uses the full slot height
                        // before scaling.
                        percentTextSize = layoutSpecs[4].height;
                    } else {
                        percentTextSize = Integer.parseInt(percentTextCfg);
                    }
                    percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(percentTextSize));
                    percentText.setGravity(Gravity.CENTER);
                    int color = -1;
                    if (!StringUtils.isBlank(layoutSpecs[4].color)) {
                        try {
                            color = Color.parseColor(layoutSpecs[4].color);
                        } catch (Exception e) {
                            LogHelper.debug(logTag, e.getMessage());
                        }
                    }
                    percentText.setTextColor(color);
                    rootLayout.addView(percentText, numberParams);

                }
            } catch (Exception e) {
                LogHelper.debug(logTag, e.getMessage());
            }
        } else {
            if (loadingImage == null) {
                LogHelper.debug(logTag, StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}));
                loadingImage = new ImageView(activity);
            }
            // The icon is 80 or 160 density-independent units, rounded to pixels, e.g. density 2.0
            // and 80 give 160.5, stored as 160.
            float size = activity.getResources().getDisplayMetrics().density * (StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}).equals(type) ? 80 : 160);
            int iconSize = (int) (size + 0.5F);
            RelativeLayout.LayoutParams loadingIconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            loadingIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            loadingImage.setLayoutParams(loadingIconParams);
            rootLayout.addView(loadingImage);
        }
        // When the app root layout is null, rootLayout is never attached, but the animations below
        // still start.
        container = AppRuntime.getRootLayout();
        if (container != null) {
            if (ready) {
                LogHelper.critical(logTag, StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
                container.addView(rootLayout);
                // Runs only while needsDownload is false and immediately sets it to true, so later
                // show() calls skip this branch. It hides rootLayout and covers the container with
                // a black full-screen frame animation.
                if (StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}).equalsIgnoreCase(splash_s) && !needsDownload) {
                    needsDownload = true;
                    rootLayout.setVisibility(View.INVISIBLE);
                    if (container != null) {
                        //框架布局
                        RelativeLayout.LayoutParams mcontainerLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
                        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
                        frameImage = new ImageView(activity);
                        frameAnimation = new AnimationDrawable();
                        // Per-frame duration in milliseconds; it stays 0 when the value is
                        // missing, empty or not a number.
                        String delayStr = stlMemberwise.imageSli(StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
                        int duration = 0;
                        if (delayStr != null) {
                            try {
                                if (!"".equals(delayStr)) {
                                    duration = Integer.parseInt(delayStr);
                                }
                            } catch (Exception e) {
                                LogHelper.debug(logTag, e.getMessage());
                            }
                        }
                        List<Integer> frameIds = new ArrayList<Integer>();
                        String idsStr = stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93));
                        LogHelper.critical(logTag, StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}) + idsStr);
                        if (idsStr != null && !"".equals(idsStr)) {
                            // Each name is resolved to a resource id in the app package;
                            // getIdentifier returns 0 for a name it cannot find.
                            String[] arr = idsStr.split(StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
                            for (String name : arr) {
                                int resId = activity.getResources().getIdentifier(name, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), activity.getPackageName());
                                frameIds.add(resId);
                            }
                        }
                        for (int i = 0; i < frameIds.size(); i++) {
                            Drawable d = activity.getResources().getDrawable(frameIds.get(i), null);
                            d.setBounds(0, 0, frameImage.getWidth(), frameImage.getHeight());
                            frameAnimation.addFrame(d, duration);

                        }
                        LogHelper.critical(logTag, StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}) + frameIds.size());
                        frameImage.setImageDrawable(frameAnimation);
                        // frameAnimation is not started here; it is handed to LayoutStartListener,
                        // which gets global layout callbacks.
                        frameImage.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutStartListener(this));
                        frameContainer = new RelativeLayout(activity);
                        frameContainer.setBackgroundColor(Color.BLACK);
                        frameImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        frameContainer.addView(frameImage, mLayoutParams);
                        container.addView(frameContainer, mcontainerLayoutParams);
                    }
                }
            } else {
                needsDownload = true;
                LogHelper.critical(logTag, StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
            }
        }

        // The fade-in starts on every path that gets this far, attached or not.
        rootLayout.startAnimation(fadeInAnimation);
        if (StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}).equals(type)) {
            try {
                if (typewriterAnimator != null) {
                    typewriterAnimator.start();
                }
                scheduleTick();
            } catch (Exception e) {
                LogHelper.critical(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93) + e.getMessage());
            }
        } else {
            try {
                if (assetAnimation == null) {
                    assetAnimation = new AnimationDrawable();
                    // Every file under assetDir becomes a 30 ms frame in listing order, and
                    // setOneShot(false) makes the sequence loop.
                    String[] names = activity.getAssets().list(assetDir);
                    for (int i = 0; i < names.length; i++) {
                        Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(assetDir + File.separator + names[i]));
                        BitmapDrawable d = new BitmapDrawable(bitmap);
                        assetAnimation.addFrame(d, 30);
                    }
                    assetAnimation.setOneShot(false);
                    loadingImage.setBackgroundDrawable(assetAnimation);
                }
                LogHelper.critical(logTag, StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}));
                assetAnimation.start();
            } catch (Exception e) {
                LogHelper.critical(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93) + e.getMessage());
            }
        }
    }

    /**
     * 更新进度
     */
    public void updateProgress() {
        // Forces progress to 100. Without an existing animator, or when progress was already 100,
        // it jumps straight to full width and ends through onFailure(). Otherwise it animates the
        // bar from the old width to full width, e.g. width 600 and lastProgress 40 animate from
        // 240 to 600.
        try {
            lastProgress = progress;
            progress = 100;
            if (progressAnimator == null || lastProgress == progress) {
                if (handler != null) {
                    // Removing the tick first keeps a pending tick from changing progress after it
                    // has been forced to 100.
                    handler.removeCallbacks(tickRunnable);
                }
                if (percentText != null) {
                    percentText.setText(progress + StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
                }
                if (layoutSpecs[3] != null) {
                    ViewGroup.LayoutParams progressParams = progressImage.getLayoutParams();
                    progressParams.width = layoutSpecs[3].width;
                    progressImage.requestLayout();
                }
                LogHelper.critical(logTag, StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
                onFailure();
            } else {
                if (handler != null) {
                    handler.removeCallbacks(tickRunnable);
                }
                LogHelper.critical(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93) + lastProgress +
                        StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}) + progress);
                LayoutSpec progressSpec = layoutSpecs[3];
                // Animating needs the bar's slot; without it the view ends through onFailure().
                if (progressSpec == null) {
                    LogHelper.error(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93));
                    onFailure();
                    return;
                }
                progressAnimator.setIntValues((int) (progressSpec.width * 1d / 100 * lastProgress), progressSpec.width);
                progressAnimator.addUpdateListener(new ProgressAnimationListener(this));
                progressAnimator.start();
            }
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
            onFailure();
        }
    }

    /**
     * Cancels every animation and the pending tick, then calls removeAllViews on the container,
     * which drops all of its children and not only rootLayout. The handler loses its callbacks
     * before it is set to null, so no tick runs afterwards.
     */
    public void stop() {
        if (rootLayout != null) {
            rootLayout.clearAnimation();
        }
        if (loadingImage != null) {
            loadingImage.clearAnimation();
        }
        if (typewriterAnimator != null) {
            typewriterAnimator.cancel();
            typewriterAnimator = null;
        }
        if (assetAnimation != null) {
            assetAnimation.stop();
        }
        if (frameAnimation != null) {
            frameAnimation.stop();
        }

        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
            handler = null;
        }
        if (container != null) {
            container.removeAllViews();
        }
        running = false;
    }

    /**
     * Lazily creates one ObjectAnimator that drives progressImage's width through ViewSizeSetter,
     * then reuses it for each from-to range. It does nothing while progressImage is null, and any
     * exception is only logged.
     */
    void animateWidth(int from, int to) {
        try {
            if (progressAnimator == null) {
                if (progressImage != null) {
                    progressTarget = new ViewSizeSetter();
                    progressTarget.setView(progressImage);
                    progressAnimator = new ObjectAnimator();
                    progressAnimator.setTarget(progressTarget);
                    progressAnimator.setPropertyName(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93));
                    progressAnimator.setDuration(progressDuration);
                    progressAnimator.addUpdateListener(new WidthAnimationListener(this));
                }
            }
            if (progressAnimator != null) {
                progressAnimator.setIntValues(from, to);
                progressAnimator.start();
            }
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
        }
    }

    /**
     * Resolves a bitmap synchronously: first the ImageLoader cache, then bytes from AppRuntime,
     * which are decoded and cached, and finally an asset path with a prefix removed. When
     * AppRuntime returns no bytes, the callback is never called; when the asset stream fails to
     * decode, the callback gets null.
     */
    private void loadImage(String url, int width, int height, BitmapCallback callback) {
        Bitmap bitmap = ImageLoader.getInstance(activity).getBitmap(url);
        if (bitmap == null) {
            byte[] bytes = AppRuntime.atoHandleOverload(url);
            if (bytes != null) {
                Bitmap bm = BitmapDecoder.decodeScaledBytes(bytes, 0, bytes.length, 0, 0);
                if (bm != null) {
                    ImageLoader.getInstance(activity).storeBitmap(url, bm);
                    callback.onBitmapLoaded(bm);
                    LogHelper.critical(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93) + bm.toString());
                } else {
                    AssetManager assets = activity.getAssets();
                    try {
                        InputStream inputStream = assets.open(url.replaceFirst(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), ""));
                        if (inputStream == null) {
                            LogHelper.critical(logTag, url + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93));
                        } else {
                            Bitmap txtImg = BitmapFactory.decodeStream(inputStream);
                            if (txtImg == null) {
                                LogHelper.critical(logTag, StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}) + url);
                            }
                            callback.onBitmapLoaded(txtImg);
                        }
                    } catch (IOException e) {
                        LogHelper.debug(logTag, e.getMessage());
                    }
                }
            } else {
                LogHelper.critical(logTag, StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}));
            }
        } else {
            callback.onBitmapLoaded(bitmap);
        }
    }

    /**
     * Parses a JSON box into layoutSpecs[index], scaling x values by screen width over base width
     * and y values by screen height over base height. E.g. base 1080x1920 on a 720x1280 screen
     * gives both ratios 2/3, so a width of 300 becomes 200. Parse errors are logged. An error
     * after the slot is created leaves it non-null, with zeros in the fields not yet read.
     */
    private void parseConfig(String data, int index) {
        if (TextUtils.isEmpty(data)) return;
        int height = screenHeight;
        int width = screenWidth;
        LogHelper.critical(logTag, StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}) + height + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93) + width);
        try {
            layoutJson = new JSONObject(data);
            String baseStr = stlMemberwise.imageSli(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), activity);
            JSONObject base = new JSONObject(baseStr);
            double baseWidth = base.getDouble(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93));
            double baseHeight = base.getDouble(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93));
            double scaleW = width / baseWidth;
            double scaleH = height / baseHeight;
            // Only the width ratio is kept for text scaling, so when the aspect ratio differs from
            // the base, text follows the width.
            scale = scaleW;
            LogHelper.critical(logTag, index + StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}) + layoutJson + StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}) + scale);
            layoutSpecs[index] = new LayoutSpec();
            layoutSpecs[index].width = (int) (layoutJson.getDouble(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93)) * scaleW);
            layoutSpecs[index].height = (int) (layoutJson.getDouble(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93)) * scaleH);
            layoutSpecs[index].marginLeft = (int) (layoutJson.getDouble(StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{})) * scaleW);
            layoutSpecs[index].marginBottom = (int) (layoutJson.getDouble(StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{})) * scaleH);
            layoutSpecs[index].color = layoutJson.optString(StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
            LogHelper.critical(logTag, String.format(Locale.CHINA, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93), layoutSpecs[index].width, layoutSpecs[index].height, layoutSpecs[index].marginLeft, layoutSpecs[index].marginBottom));
        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -93) + index + e.getMessage());
        }
    }

    /**
     * 根据目标值更新当前进度
     */
    final void advanceProgress(int target) {
        if (target > progress) {
            progress = target;
            return;
        }
        int offset = new Random().nextInt(maxStep + 1);
        progress += offset;
        if (progress >= 100) {
            progress = 99;
        }
    }

    /**
     * Slices the UTF-8 bytes from start for at most maxBytes, e.g. "中文" is 6 bytes and start 0
     * with max 4 gives "中" plus a replacement character for the cut byte. Matches of the decoded
     * pattern are then removed. A start beyond the byte length gives a negative count, and the
     * String constructor throws.
     */
    static String truncateUtf8(String text, int start, int maxBytes) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        int end = Math.min(maxBytes, data.length - start);
        String part = new String(data, start, end, StandardCharsets.UTF_8);
        return part.replaceAll(StringDecoder.decodeLead((byte) -93, new byte[]{}, new byte[]{}), "");
    }
}
