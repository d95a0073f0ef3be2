/*
 * Acts as a static bridge between one host Activity, native code and a splash overlay drawn over a
 * FrameLayout. onActivityCreate stores the Activity, and most public methods read it back through
 * getHostActivity, stop early when it is null, and otherwise post a task to the UI thread.
 * showSplash picks a frame or spinner image, a text splash or an ad image, based on values looked
 * up through stlMemberwise.imageSli, and keeps the created views in static fields.
 * setActiveWithDelay later posts ShowContentTask, and showContent either fades those views out or
 * removes them. Runnables for the native side go through runOnQueue, which drops them until
 * setTaskQueue has supplied a GlHost.
 */
package velviLin.busScoSemantics.classHashCopy;

import decoder.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import fentaZo.taCall.interpreterHa.GlHost;

import velviLin.busScoSemantics.classHashCopy.concretePaOperand.instantiationFo;
import velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling.ReadyListener;
import velviLin.busScoSemantics.classHashCopy.lifecycle.ActivityLifecycleHandler;
import velviLin.busScoSemantics.classHashCopy.resources.DimenIds;
import velviLin.busScoSemantics.classHashCopy.memoryprobe.ProcessMonitor;
import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac;
import velviLin.busScoSemantics.classHashCopy.optionHard.immutableForDatagram;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.cache.util.DisplayUtils;
import velviLin.lockLoc.cache.util.StringUtils;

public class AppRuntime {
    static boolean initialized = false;
    /**
     * Set by onActivityCreate or setHostActivity. Every method that posts UI work reads it through
     * getHostActivity and returns early, often with false, while it is null.
     */
    private static Activity hostActivity;
    /**
     * Tag used for most log calls in this class.
     */
    private static final String logTag = StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{});
    /**
     * Starts empty, so boGetter returns "" until initPaths runs. initPaths first sets it to the
     * internal files directory and then replaces it with the per-package directory when that
     * directory exists or can be created.
     */
    private static String cachePath = "";
    private static boolean ready = false;
    @SuppressLint("NamingConventionWarning")
    public static String dataDir = "";

    /**
     * Created only when showTextSplash finds a non-blank config value. Whether it is null decides
     * if a logo row and its height are added above the text.
     */
    protected static ImageView logoImage;

    /**
     * Stored and returned through setSplashCallback and getSplashCallback; no method of this class
     * calls it.
     */
    static CompletionCallback splashCallback;
    /**
     * Assigned by showSplash. showSpinner, showAdImage and showTextSplash call onReady on it when
     * they decide to show nothing, so calling those methods before showSplash ends in their catch
     * blocks on that branch.
     */
    static ReadyListener fallbackCallback;

    /**
     * Defaults to true and gates the text and ad-image branches of both showSplash and
     * showContent. When false, both fall back to the spinner path.
     */
    private static boolean adsEnabled = true;

    /**
     * Set to true by showSpinner and never reset in this class. Once true, setActiveWithDelay
     * always schedules showContent.
     */
    private static boolean imageReady = false;
    /**
     * The view whose animation onActivityPause cancels and onActivityResume restarts: the spinner,
     * the text view or the frame image, depending on which splash path ran.
     */
    public static View currentView;
    static LinearLayout textContainer;
    protected static ImageView backgroundImage = null;
    protected static ImageView frameImage = null;
    protected static ImageView spinnerImage = null;
    protected static TextView textView = null;
    /**
     * Set by showSplash and consumed by the first showAdImage or showTextSplash. A second call
     * without a new showSplash takes the fallback branch.
     */
    protected static boolean showPending = false;
    /**
     * The layout given to showSplash. showContent later fades or removes views inside it.
     */
    static FrameLayout splashContainer = null;
    /**
     * Default duration passed to readFadeDuration for the alpha animation that shows the text or
     * ad image.
     */
    private static int fadeDurationMs = 3000;
    /**
     * Duration of both fade animations in fadeOutView. scheduleFade overwrites it with the
     * remaining retry delay.
     */
    private static int fadeOutMs = 500;
    private static int fadeInMs = 1500;
    /**
     * Default for readRetryDelay when scheduling showContent. setActiveWithDelay and scheduleFade
     * both overwrite it.
     */
    private static int retryDelayMs = 500;
    /**
     * deadAsExp uses only these two lengths, 15 ms for a zero argument and 200 ms for any other
     * value.
     */
    private static final int LONG_DELAY = 200;
    private static final int SHORT_DELAY = 15;

    public static volatile boolean running = false;
    private static boolean paused = false;
    /**
     * Recorded by setActiveWithDelay when nothing is ready yet. scheduleFade measures the time
     * elapsed since this moment.
     */
    private static long lastCheckTime;
    private static long lastShowTime;
    /**
     * Set by setActiveWithDelay. scheduleFade does nothing while it is false.
     */
    private static boolean splashActive = false;
    static RelativeLayout rootLayout;
    protected static boolean firstIconShow = false;

    /**
     * Executor for runOnQueue. While it is null, queued runnables are dropped without any log.
     */
    private static GlHost taskQueue;
    /**
     * Only read in this class, by showContent and setActiveWithDelay.
     */
    static boolean loadingVisible = false;

    /**
     * Holds 0 when a repeating vibration is requested and -1 otherwise. modRe reads the previous
     * value before overwriting it.
     */
    static int repeatIndex = -1;
    /**
     * vibrationStartTime and patternDurationMs are only read here. modRe uses them to align a new
     * request to the pattern's period.
     */
    static long vibrationStartTime = 0;
    static long patternDurationMs = 0;
    static Handler mainHandler;
    static Runnable pendingVibration;

    /**
     * reParent resets this recorded pattern, together with firstGapMs and patternClosed.
     */
    static ArrayList<Long> vibrationPattern;
    static long firstGapMs = 0;
    static boolean patternClosed = false;

    /**
     * Returns true only when startActivity returned without throwing. A missing host activity
     * returns false, and any exception, including no app to handle the intent, is logged and also
     * returns false.
     */
    public static boolean openUrl(String url) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return false;
        }
        boolean opened = false;
        try {
            Intent intent = new Intent(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
            opened = true;
        } catch (Exception e) {
            LogHelper.debug(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return opened;
    }

    /**
     * Posts ShowContentTask on the activity's main looper after readRetryDelay(retryDelayMs). It
     * reads hostActivity directly, so its caller setActiveWithDelay checks that field first.
     */
    private static void scheduleShowContent() {
        Handler handler = new Handler(hostActivity.getMainLooper());
        handler.postDelayed(new ShowContentTask(), readRetryDelay(retryDelayMs));
    }

    public static String boGetter() {
        return cachePath;
    }

    public static void noOp() {
    }

    /**
     * Fills a chooser intent whose action, type and three extra keys are decoded strings, with the
     * recipients array, subject and body as extras. Unlike openUrl, an exception from
     * startActivity reaches the caller.
     */
    public static void commandDe(String[] emails, String subject, String text) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
        intent.setType(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
        intent.putExtra(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}), emails);
        intent.putExtra(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}), subject);
        intent.putExtra(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}), text);
        activity.startActivity(Intent.createChooser(intent, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99)));
    }

    static native void fontEquality(String value, int interval);

    public static native byte[] atoHandleOverload(String key);

    public static native void mutaPostFor(String encryptedText, String className, boolean b, String language);

    public static native String piCommand(String commandName);

    static native void handMain(String className, String functionName, int a);

    static native void bandwidthEx(String className, String functionName);

    @SuppressLint("NamingConventionWarning")
    static native void opaFeaFor(String className);

    /**
     * Forwards the result unchanged to instantiationFo.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        instantiationFo.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NamingConventionWarning")
    public static void deadAsExp(int duration) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        long vibrateDuration = (duration == 0) ? SHORT_DELAY : LONG_DELAY;
        activity.runOnUiThread(new VibrateTask(activity, vibrateDuration));
    }

    /**
     * Returns true as soon as ImageSaveTask is posted, not when it completes. It returns false
     * only when there is no host activity.
     */
    public static boolean deferRecursiveSubs(String text) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ImageSaveTask(activity, text));
        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void diskNestedMo() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new CancelVibrationTask(activity));
    }

    @SuppressLint("NamingConventionWarning")
    public static String dynamicIter(String path) {
        String result = "";
        if (TextUtils.isEmpty(path)) {
            return result;
        }
        try {
            String lastChar = path.trim().substring(path.length() - 1, path.length());
            if (StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}).equals(lastChar)) {
                path = path.substring(0, path.length() - 1);
            }
            if (path.contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99))) {
                AssetManager assetManager = getHostActivity().getResources().getAssets();
                // replaceAll treats its first argument as a regular expression and removes every
                // match, not only a leading one.
                path = path.replaceAll(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}), "");
                if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99).equals(path)) {
                    String[] list = assetManager.list("");
                    for (int i = 0; i < list.length; i++) {
                        result += list[i];
                        // The separator goes only between entries, never after the last.
                        if (i != list.length - 1) {
                            result += StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{});
                        }
                    }
                } else {
                    String[] list = assetManager.list(path);
                    for (int i = 0; i < list.length; i++) {
                        result += list[i];
                        if (i != list.length - 1) {
                            result += StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{});
                        }
                    }
                }
            } else {
                File file = new File(path);
                // A path that does not exist yields "". File.list returns null for a
                // non-directory, and the resulting exception is caught and gives "".
                if (file.exists()) {
                    String[] names = file.list();
                    for (int i = 0; i < names.length; i++) {
                        result += names[i];
                        if (i != names.length - 1) {
                            result += StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{});
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
        }
        return result;
    }

    /**
     * The first value becomes the default for the show animations. The second is stored in
     * fadeInMs.
     */
    public static void setFadeDurations(int loadingFadeDur, int dismissFadeDur) {
        fadeDurationMs = loadingFadeDur;
        fadeInMs = dismissFadeDur;
    }

    /**
     * hostActivity is assigned first so that getHostActivity works for everything that follows.
     * LogHelper is initialised with a looked-up value, and the create event goes to the lifecycle
     * handlers. The signature hash is computed only for its log output, since the return value is
     * discarded. customExplicitExp(true) here is paired with customExplicitExp(false) in
     * onActivityDestroy.
     */
    public static void onActivityCreate(Activity activity, Bundle savedInstance) {
        LogHelper.info(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));
        hostActivity = activity;
        dataDir = File.separator + stlMemberwise.hypMacroScroll();
        LogHelper.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99) + hostActivity);

        String packages = stlMemberwise.imageSli(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
        LogHelper.init(hostActivity, packages);
        ActivityLifecycleHandler.onCreate(hostActivity, savedInstance);
        handBrac.onCreate(hostActivity, savedInstance);
        getSignatureHash(hostActivity);
        stlMemberwise.customExplicitExp(true);
        immutableForDatagram.onActivityCreated(activity, savedInstance);
        ProcessMonitor.onActivityCreated(activity, savedInstance);
    }

    public static void showMessage(String packageName, String className) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        // ActivityLauncher receives both names and runs on the UI thread.
        activity.runOnUiThread(new ActivityLauncher(packageName, className));
    }

    public static void runOnQueue(Runnable r) {
        if (taskQueue != null) {
            taskQueue.runOnGlThread(r);
        }
    }

    public static void onActivityDestroy(final Activity activity) {
        // Mirrors onActivityCreate by stopping ProcessMonitor and switching customExplicitExp off.
        // hostActivity keeps its value.
        ProcessMonitor.stop();
        stlMemberwise.customExplicitExp(false);
    }

    public static void setTaskQueue(GlHost taskExecutor) {
        taskQueue = taskExecutor;
    }

    /**
     * Stops handBrac listening and forwards the pause. When both looked-up values equal the
     * decoded string, it also cancels the current splash animation; onActivityResume restarts it
     * under the same test.
     */
    public static void onActivityPause(final Activity activity) {
        handBrac.stopListening(activity);
        ActivityLifecycleHandler.onPause(activity);
        if (StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}).equals(stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}))) &&
                StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}).equals(stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99)))) {
            if (currentView != null && currentView.getAnimation() != null)
                currentView.getAnimation().cancel();
        }
    }

    /**
     * Logs when the activity is missing but still returns null, so every caller must check the
     * result.
     */
    public static Activity getHostActivity() {
        if (hostActivity == null)
            LogHelper.debug(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
        return hostActivity;
    }

    @SuppressLint("NamingConventionWarning")
    public static void modRe(boolean repeat) {
        long temp = 0;

        long timeNow = System.currentTimeMillis();
        long timeDiff = timeNow - vibrationStartTime;
        if (patternDurationMs > 0) {
            // time left until the next multiple of the refresh interval
            long refreshes = timeDiff / patternDurationMs + 1;
            long timeNextRefresh = vibrationStartTime + refreshes * patternDurationMs;
            // Reads the clock again so the delay also covers the time spent since timeNow.
            temp = timeNextRefresh - System.currentTimeMillis();
        }

        long delayMs = temp;
        if (repeatIndex == -1 && timeDiff > patternDurationMs)
            delayMs = 0;

        repeatIndex = (repeat) ? 0 : -1;

        Activity activity = getHostActivity();

        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new PatternVibrationScheduler(activity, repeat, delayMs));
    }

    /**
     * Sets cachePath to the internal files directory first, so it has a usable value even if the
     * per-package directory fails. On API levels up to Q, the per-package path sits under external
     * storage when LogHelper reports storage permission and under the files directory otherwise.
     * Above Q it uses the app-specific external files directory. Only when that directory exists
     * or mkdirs succeeds does cachePath switch to it and instantiationFo.createFileAndScan run.
     */
    public static void initPaths(Activity activity) {

        cachePath = activity.getFilesDir().getAbsolutePath();
        LogHelper.critical(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}) + cachePath);
        LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}) + cachePath);

        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        String tempCachePath = "";
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (LogHelper.hasStoragePermission()) {
                LogHelper.critical(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
                tempCachePath = String.format("%s%s%s", Environment.getExternalStorageDirectory().getPath(), StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}), applicationInfo.packageName);
                LogHelper.critical(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99) + tempCachePath);
            } else {
                LogHelper.critical(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));
                tempCachePath = String.format("%s%s%s", activity.getFilesDir().getPath(), StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}), applicationInfo.packageName);
                LogHelper.critical(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99) + tempCachePath);
            }
        } else {
            tempCachePath = String.format("%s%s%s", activity.getExternalFilesDir(null).getAbsolutePath(), StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}), applicationInfo.packageName);
        }
        File dir = new File(tempCachePath);
        boolean isDir = false;
        // An existing path counts as success without checking that it is a directory.
        if (dir.exists()) {
            isDir = true;
        } else {
            isDir = dir.mkdirs();
        }
        if (isDir) {
            cachePath = tempCachePath;
            instantiationFo.createFileAndScan(activity, tempCachePath);
        }
    }

    /**
     * With ads enabled and the first looked-up value matching, it fades the text view; with the
     * second matching, it fades the frame image. Both fades happen only while loadingVisible. In
     * those branches nothing happens when loadingVisible is false, and the views are removed only
     * when neither branch applies.
     */
    static void showContent() {
        if (isAdsEnabled() && StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}).equals(stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99)))) {
            if (loadingVisible) {
                LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
                fadeOutView(splashContainer, textView);
            }
        } else if (isAdsEnabled() && StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}).equals(stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{})))) {
            if (loadingVisible) {
                LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
                fadeOutView(splashContainer, frameImage);
            }
        } else {
            removeViews(splashContainer);
        }
    }

    /**
     * Returns true once ClipboardPasteTask is posted, and false only without a host activity.
     */
    public static boolean objectSymbolCop() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ClipboardPasteTask(activity));
        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void qualifierPass(boolean repeat) {
        repeatIndex = (repeat) ? 0 : -1;

        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new VibrationRunner(activity, repeat));
    }

    @SuppressLint("NamingConventionWarning")
    public static void reParent() {
        vibrationPattern = null;
        firstGapMs = 0;
        patternClosed = false;
        diskNestedMo();
    }

    /**
     * Needs frameImage and backgroundImage already created, which showSplash does, and showPending
     * still set. A zero drawable id from ImageLogger.getDefaultHeight or a consumed flag clears
     * both views and calls the fallback.
     */
    public static void showAdImage(FrameLayout topLayout) {
        if (hostActivity == null) {
            return;
        }
        try {
            LogHelper.info(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));
            hostActivity.getResources();
            hostActivity.getPackageName();
            int drawableId = ImageLogger.getDefaultHeight(hostActivity);
            if (drawableId != 0 && showPending) {
                showPending = false;
                LogHelper.info(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}) + drawableId);
                // Goes from full opacity to 0.3 and stays there because of fillAfter.
                // fadeOutView's non-text fade starts from the same 0.3, so there is no jump.
                Animation anim = new AlphaAnimation(1.0f, 0.3f);
                anim.setDuration(readFadeDuration(fadeDurationMs));
                anim.setFillAfter(true);
                anim.setAnimationListener(new FrameAnimationListener(topLayout));
                String color = stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
                if (!color.isEmpty()) {
                    // Color.parseColor throws on an unparsable value. The catch below then logs
                    // it, and neither view is added.
                    int backColor = Color.parseColor(color);
                    backgroundImage.setBackgroundColor(backColor);
                } else {
                    backgroundImage.setBackgroundColor(ContextCompat.getColor(hostActivity, DimenIds.resId));
                }
                Drawable image = ContextCompat.getDrawable(hostActivity, drawableId);
                if (image != null)
                    frameImage.setImageDrawable(image);
                frameImage.setAdjustViewBounds(true);
                frameImage.setScaleType(ImageView.ScaleType.CENTER);
                frameImage.setAnimation(anim);
                // The background is added before the frame so the FrameLayout draws the frame on
                // top of it.
                topLayout.addView(backgroundImage);
                topLayout.addView(frameImage);
            } else {
                LogHelper.info(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
                frameImage = null;
                backgroundImage = null;
                fallbackCallback.onReady();
            }
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
            LogHelper.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99), e.getMessage());
        }
    }

    public static boolean scoGenDef(String text) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return false;
        }
        // Returns true once ClipboardTask is posted with the text, not when the copy has happened.
        activity.runOnUiThread(new ClipboardTask(activity, text));
        return true;
    }

    public static void setAdsEnabled(boolean enabled) {
        adsEnabled = enabled;
    }

    public static boolean teResolution(final String businessType) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return false;
        }

        // The action is dispatched for any type. The return value only reports whether
        // businessType equals one of the listed decoded strings, not whether the dispatch worked.
        activity.runOnUiThread(new ActionDispatcher(businessType));
        return StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}).equals(businessType) ||
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99).equals(businessType) ||
                StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}).equals(businessType) ||
                StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}).equals(businessType) ||
                StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}).equals(businessType) ||
                StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}).equals(businessType);
    }

    @SuppressLint("NamingConventionWarning")
    public static void teRobustCle(final int gapMillis, final int vibrateMillis) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }

        // Posts VibrationPatternRecorder with the gap and vibration lengths in milliseconds.
        activity.runOnUiThread(new VibrationPatternRecorder(gapMillis, vibrateMillis));
    }

    /**
     * Scans the full list from getInstalledPackages(0) with a case-sensitive exact match. On newer
     * Android versions, that list holds only the packages visible to this app.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pkgAppsList = pm.getInstalledPackages(0);
        if (pkgAppsList != null)
            for (int i = 0; i < pkgAppsList.size(); i++) {
                PackageInfo pkgInfo = pkgAppsList.get(i);
                if (pkgInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        return false;
    }

    /**
     * Digests each signing certificate with a decoded algorithm name and Base64-encodes it with
     * flag 0, which adds a trailing line break. With several signatures only the last hash is
     * returned. Any failure is logged and returns null.
     */
    public static String getSignatureHash(Activity activity) {
        String temp = null;
        try {
            String packageName = activity.getApplicationContext().getPackageName();
            PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            LogHelper.debug(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}), activity.getApplicationContext().getPackageName());
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));
                md.update(signature.toByteArray());
                temp = new String(Base64.encode(md.digest(), 0));
                LogHelper.critical(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}), temp);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogHelper.critical(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}), e.toString());
        } catch (NoSuchAlgorithmException e) {
            LogHelper.debug(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}), e.toString());
        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}), e.toString());
        }
        return temp;
    }

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }

    public static void onActivityResume(final Activity activity) {
        // Mirrors onActivityPause: starts handBrac listening, forwards the resume and, under the
        // same double test, restarts the paused animation.
        handBrac.startListening(activity);
        ActivityLifecycleHandler.onResume(activity);
        if (StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}).equals(stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}))) &&
                StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}).equals(stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99)))) {
            if (currentView != null && currentView.getAnimation() != null)
                currentView.getAnimation().start();
        }
    }

    public static void postText(String eventText) {
        // Same as postTextWithInt with 0 as the number.
        postTextWithInt(eventText, 0);
    }

    public static boolean isPaused() {
        return paused;
    }

    public static CompletionCallback getSplashCallback() {
        return splashCallback;
    }

    public static boolean isSplashActive() {
        return splashActive;
    }

    public static void postTextWithInt(String value, int value2) {
        // Queued through runOnQueue, so the runnable is lost if no task queue has been set.
        runOnQueue(new FontEqualityRunnable(value, value2));
    }

    public static void setPaused(boolean paused) {
        AppRuntime.paused = paused;
    }

    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static void postTextPair(String value1, String value2) {
        // Queued through runOnQueue, so it is lost while taskQueue is null.
        runOnQueue(new BandwidthTask(value1, value2));
    }

    static void scheduleFade(FrameLayout topLayout, View view) {
        // Shortens the fade so the total wait since setActiveWithDelay matches the retry delay.
        // With a delay of 500 and 120 ms elapsed, retryDelayMs becomes 380. A gap of 500 or more
        // leaves it unchanged, and a clock that is not past lastCheckTime sets it to 0. The result
        // becomes fadeOutMs before fading, and nothing happens while splashActive is false.
        LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
        lastShowTime = System.currentTimeMillis();
        if (splashActive) {
            if (lastShowTime > lastCheckTime) {
                long timeDiff = lastShowTime - lastCheckTime;
                if (timeDiff < readRetryDelay(retryDelayMs)) {
                    retryDelayMs = (int) (readRetryDelay(retryDelayMs) - timeDiff);
                }
            } else
                retryDelayMs = 0;
            fadeOutMs = retryDelayMs;
            fadeOutView(topLayout, view);
        }
    }

    public static void postTextPairWithInt(String value1, String value2, int value3) {
        // Queued through runOnQueue with HandleTask, so it is dropped while taskQueue is null.
        runOnQueue(new HandleTask(value1, value2, value3));
    }

    /**
     * A non-empty looked-up value replaces the default, so "750" gives 750. A non-numeric value
     * throws NumberFormatException, which is logged while the default is kept. The local variable
     * shadows the field, so the field is never changed here.
     */
    public static int readRetryDelay(int defaultMillis) {
        int retryDelayMs = defaultMillis;
        String retryDal = stlMemberwise.imageSli(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
        try {
            if (!TextUtils.isEmpty(retryDal)) {
                retryDelayMs = Integer.valueOf(retryDal);
            }
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
        }
        LogHelper.critical(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}) + retryDelayMs);
        return retryDelayMs;
    }

    public static boolean isSplashReady() {
        return ready;
    }

    public static void setSplashCallback(CompletionCallback callback) {
        splashCallback = callback;
    }

    public static void setReady(boolean ready) {
        AppRuntime.ready = ready;
    }

    public static void setRootLayout(RelativeLayout rootLayout) {
        AppRuntime.rootLayout = rootLayout;
    }

    /**
     * Returns without doing anything when there is no spinner, so the background image then stays
     * in place. The animation is cancelled before removal. Both fields are then nulled, so a
     * repeated call does nothing.
     */
    public static void removeViews(final FrameLayout layout) {
        try {
            if (layout == null || spinnerImage == null)
                return;

            LogHelper.info(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));

            if (spinnerImage.getAnimation() != null)
                spinnerImage.getAnimation().cancel();

            layout.removeView(spinnerImage);
            if (backgroundImage != null)
                layout.removeView(backgroundImage);

            layout.invalidate();
            spinnerImage = null;
            backgroundImage = null;
        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99), e.getMessage());
        }
    }

    public static void setHostActivity(Activity activity) {
        hostActivity = activity;
    }

    /**
     * Sets imageReady and firstIconShow before loading, so a later setActiveWithDelay schedules
     * showContent even if loading then fails. A looked-up splash type matching the decoded value
     * selects frame mode, which takes its drawable id from the first name in a looked-up list.
     * Otherwise the id comes from ImageLogger.getDefaultCount. A zero id nulls the spinner and
     * calls the fallback.
     */
    public static void showSpinner(FrameLayout topLayout) {
        if (hostActivity == null) {
            return;
        }
        spinnerImage = new ImageView(hostActivity);
        firstIconShow = true;
        imageReady = true;
        try {
            int identifier;
            currentView = spinnerImage;
            Resources resources = hostActivity.getResources();
            hostActivity.getPackageName();
            backgroundImage = new ImageView(hostActivity);
            String splashType = stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
            int frameDuration = 0;
            if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99).equalsIgnoreCase(splashType)) {
                LogHelper.critical(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));
                String defaultImage = stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));

                LogHelper.critical(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99) + defaultImage);

                if (defaultImage != null && !"".equals(defaultImage)) {
                    String[] resArr = defaultImage.split(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));

                    if (resArr.length > 0) {
                        // getIdentifier returns 0 for an unknown name, which sends this call into
                        // the fallback branch.
                        identifier = resources.getIdentifier(resArr[0], StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}), hostActivity.getPackageName());
                    } else {
                        identifier = 0;
                    }
                } else {
                    identifier = 0;
                }
            } else {
                LogHelper.critical(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
                identifier = ImageLogger.getDefaultCount();
            }

            LogHelper.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99) + identifier + StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}) + firstIconShow);

            if (identifier != 0 && firstIconShow) {
                firstIconShow = false;
                LogHelper.info(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}) + identifier);

                Animation anim;
                // Frame mode gets a zero-degree rotation, so it does not visibly spin. The other
                // mode turns 360 degrees about the view's centre once per 1000 ms, linearly and
                // forever.
                if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99).equalsIgnoreCase(splashType))
                    anim = new RotateAnimation(0.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                else
                    anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                Drawable image = ContextCompat.getDrawable(hostActivity, identifier);
                if (image != null)
                    spinnerImage.setImageDrawable(image);

                backgroundImage.setBackgroundColor(ContextCompat.getColor(hostActivity, DimenIds.resId));
                anim.setInterpolator(new LinearInterpolator());
                anim.setDuration(1000);
                anim.setRepeatCount(Animation.INFINITE);
                anim.setAnimationListener(new AnimationStartListener());

                spinnerImage.setAdjustViewBounds(true);
                spinnerImage.setAnimation(anim);

                // Only the spinner mode adds the background. Frame mode stretches its frames with
                // FIT_XY instead.
                if (!StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99).equalsIgnoreCase(splashType)) {
                    topLayout.addView(backgroundImage);
                    spinnerImage.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    spinnerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    AnimationDrawable animationDrawable = new AnimationDrawable();

                    splashType = stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));

                    if (splashType != null)
                        if (!"".equals(splashType)) {
                            try {
                                // A missing or unparsable value leaves each frame's duration at 0.
                                frameDuration = Integer.parseInt(splashType);
                            } catch (Exception e) {
                                LogHelper.debug(logTag, e.getMessage());
                            }
                        }

                    List<Integer> lFrames = new ArrayList<>();
                    splashType = stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));

                    if (splashType != null && !"".equals(splashType)) {
                        String[] resArr = splashType.split(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));

                        for (String res : resArr) {
                            lFrames.add(resources.getIdentifier(res, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}), hostActivity.getPackageName()));
                        }
                    }
                    for (int i = 0; i < lFrames.size(); i++) {
                        // An unknown frame name has id 0, so getDrawable throws. The outer catch
                        // logs it, and the spinner is never added.
                        Drawable frame = hostActivity.getResources().getDrawable(lFrames.get(i), null);
                        // The width and height are 0 until the view is laid out, so
                        // AnimationCallback is attached to the next global layout.
                        frame.setBounds(0, 0, spinnerImage.getWidth(), spinnerImage.getHeight());
                        animationDrawable.addFrame(frame, frameDuration);
                    }
                    LogHelper.critical(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}) + lFrames.size());
                    spinnerImage.setImageDrawable(animationDrawable);

                    ViewTreeObserver vto = spinnerImage.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new AnimationCallback(animationDrawable));
                }

                // In both modes the spinner is added last, above the background.
                topLayout.addView(spinnerImage);
            } else {
                LogHelper.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
                spinnerImage = null;
                fallbackCallback.onReady();
            }

        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99), e.getMessage());
        }
    }

    /**
     * Records the fallback, the pending flag and the container before branching, because the show
     * methods read them. In the text and image branches the views are created here first, since
     * showTextSplash and showAdImage use them without creating them. In the image branch,
     * currentView changes only after showAdImage returns. Any unmatched type falls back to
     * showSpinner.
     */
    public static void showSplash(FrameLayout topLayout, ReadyListener defaultCallback) {
        if (hostActivity == null) {
            return;
        }
        fallbackCallback = defaultCallback;
        showPending = true;
        splashContainer = topLayout;
        LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}) + stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{})) + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99) + stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99)));
        String splashType = stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));

        if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99).equalsIgnoreCase(splashType)) {
            showSpinner(topLayout);
        } else if (isAdsEnabled() && StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}).equals(stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99)))) {
            textView = new TextView(hostActivity);
            backgroundImage = new ImageView(hostActivity);
            textContainer = new LinearLayout(hostActivity);
            currentView = textView;
            showTextSplash(topLayout);
        } else if (isAdsEnabled() && StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}).equals(stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{})))) {
            frameImage = new ImageView(hostActivity);
            backgroundImage = new ImageView(hostActivity);
            showAdImage(topLayout);
            currentView = frameImage;
        } else {
            showSpinner(topLayout);
        }
    }

    /**
     * A TextView fades from 0.5 to 0.1 with OverlayRemovalListener, and any other view fades from
     * 0.3 to 0.0 with ViewRemovalListener. Both start values equal where the show animations stop.
     * Both use fadeOutMs and keep the final alpha, and a null layout or view does nothing.
     */
    public static void fadeOutView(FrameLayout topLayout, View view) {
        LogHelper.critical(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
        if (topLayout == null || view == null) {
            return;
        }

        try {
            LogHelper.info(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
            Animation anim;
            if (view instanceof TextView) {
                LogHelper.info(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
                anim = new AlphaAnimation(0.5f, 0.1f);
                anim.setFillAfter(true);
                anim.setDuration(fadeOutMs);
                anim.setAnimationListener(new OverlayRemovalListener(view));
            } else {
                LogHelper.info(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));
                anim = new AlphaAnimation(0.3f, 0.0f);
                anim.setDuration(fadeOutMs);
                anim.setFillAfter(true);
                anim.setAnimationListener(new ViewRemovalListener(view));
            }
            view.startAnimation(anim);
            topLayout.invalidate();

        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
        }
    }

    /**
     * Follows the same rules as readRetryDelay, but with its own looked-up value. An empty value
     * keeps the default, and a non-numeric one is logged while the default is kept.
     */
    public static int readFadeDuration(int defaultDuration) {
        int duration = defaultDuration;
        String value = stlMemberwise.imageSli(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
        try {
            if (!TextUtils.isEmpty(value)) {
                duration = Integer.valueOf(value);
            }
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
        }
        LogHelper.critical(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99) + duration);
        return duration;
    }

    @SuppressLint("StringFormatInvalid")
    public static void showTextSplash(FrameLayout topLayout) {
        if (hostActivity == null) {
            return;
        }
        try {

            LogHelper.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
            if (showPending) {
                showPending = false;
                LogHelper.info(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));

                Animation anim = new AlphaAnimation(1.0f, 0.5f);
                anim.setDuration(readFadeDuration(fadeDurationMs));
                anim.setFillAfter(true);
                anim.setAnimationListener(new LayoutAnimationListener(topLayout));
                String color = stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
                if (!color.isEmpty()) {
                    int backColor = Color.parseColor(color);
                    backgroundImage.setBackgroundColor(backColor);
                } else {
                    backgroundImage.setBackgroundColor(ContextCompat.getColor(hostActivity, DimenIds.resId));
                }
                String kstrSplashMessage = stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99), hostActivity);
                String kstrImageBottomTextDisplayTextProdline1 = stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}), hostActivity);
                String kstrImageBottomTextDisplayTextProdline2 = stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}), hostActivity);
                // Gets a decoded prefix only when non-empty, so an absent third line adds nothing
                // to the formatted text.
                if (!TextUtils.isEmpty(kstrImageBottomTextDisplayTextProdline2)) {
                    kstrImageBottomTextDisplayTextProdline2 = StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}) + kstrImageBottomTextDisplayTextProdline2;
                }
                String config = stlMemberwise.imageSli(StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));

                if (!StringUtils.isBlank(config)) {
                    logoImage = new ImageView(hostActivity);
                    logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ImageLogger.logImage(config, logoImage);
                }

                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);

                textView.setAnimation(anim);

                LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textContainer.setGravity(Gravity.CENTER);
                textContainer.setOrientation(LinearLayout.VERTICAL);

                String formattedText;
                if (hostActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    formattedText = String.format(stlMemberwise.imageSli(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{})), kstrSplashMessage, kstrImageBottomTextDisplayTextProdline1, kstrImageBottomTextDisplayTextProdline2);
                    textView.setText(formattedText);
                    if (AppRuntime.logoImage != null)
                        layoutParameters.height = DisplayUtils.dpToPx(hostActivity, 60);
                } else {
                    formattedText = String.format(stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99)), kstrSplashMessage, kstrImageBottomTextDisplayTextProdline1, kstrImageBottomTextDisplayTextProdline2);
                    textView.setText(formattedText);
                    if (AppRuntime.logoImage != null)
                        layoutParameters.height = DisplayUtils.dpToPx(hostActivity, 80);
                }
                // The logo goes into the vertical container before the text, so it sits above it.
                if (AppRuntime.logoImage != null) {
                    textContainer.addView(AppRuntime.logoImage, layoutParameters);
                }

                textContainer.addView(textView);
                // The background goes first and the full-size container second, so the text is
                // drawn over the background.
                topLayout.addView(backgroundImage);
                topLayout.addView(textContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                LogHelper.info(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
                textView = null;
                backgroundImage = null;
                fallbackCallback.onReady();
            }
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
        }
    }

    /**
     * Without an activity it only logs and stores nothing. Otherwise it stores the delay and
     * active flag. It schedules showContent when an image has been prepared or loading is visible.
     * Otherwise it records lastCheckTime so that scheduleFade can later shorten the fade by the
     * time already waited.
     */
    public static void setActiveWithDelay(boolean isActive, int delayMilliseconds) {
        if (hostActivity == null) {
            LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
            return;
        }
        retryDelayMs = delayMilliseconds;
        splashActive = isActive;
        LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}) + imageReady);
        if (imageReady) {
            scheduleShowContent();
        } else if (loadingVisible) {
            scheduleShowContent();
        } else {
            lastCheckTime = System.currentTimeMillis();
            LogHelper.critical(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}) + loadingVisible);
        }
    }

    /**
     * A null view or one not currently shown counts as invisible. Otherwise its global visible
     * rectangle is tested for overlap with the full screen. The context must be an Activity, or
     * the cast throws ClassCastException.
     */
    public static boolean isViewVisible(Context context, View view) {
        if (view == null) {
            LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
            return false;
        } else if (!view.isShown()) {
            LogHelper.critical(logTag, StringDecoder.decodeKeyMid(new byte[]{}, (byte) -99, new byte[]{}));
            return false;
        }

        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        Rect intersectRect = new Rect(0, 0, DisplayUtils.getScreenWidth((Activity) context), DisplayUtils.getScreenHeight((Activity) context));
        return r.intersect(intersectRect);
    }
}
