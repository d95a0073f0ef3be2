/*
 * Acts as a static bridge between the hosting Activity and the rest of the program. The lifecycle
 * entry points (onCreate, onPause, onResume, onDestroy) record the current Activity and forward to
 * helper components. Most other entry points fetch that Activity and post a small Runnable through
 * runOnUiThread, doing nothing when none is set. A second part builds a start-up splash inside a
 * caller-supplied FrameLayout (a rotating or frame-animated logo, a fading image, or a text
 * screen) chosen from configuration strings read through AppState.imageSli, then fades it out and
 * removes it. All state sits in static fields, so onCreate or setCurrentActivity must run before
 * the UI helpers act, and showSplash must run before resumeSplash, hideSplashView or
 * removeLoadingViews find any views.
 */
package velviLin.busScoSemantics.classHashCopy;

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
import android.view.View;
import android.view.ViewGroup;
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

import stringcodec.StringDecoder;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import velviLin.busScoSemantics.classHashCopy.concretePaOperand.FileChooser;
import velviLin.busScoSemantics.classHashCopy.lifecycle.LifecycleHelper;
import velviLin.busScoSemantics.classHashCopy.resourceids.ResourceIds;
import velviLin.busScoSemantics.classHashCopy.memorylog.ProcessLogger;
import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.RotationLocker;
import velviLin.busScoSemantics.classHashCopy.optionHard.NetworkMonitor;
import velviLin.lockLoc.cdsb5.logging.DpUtil;
import velviLin.lockLoc.common.logging.Logger;
import velviLin.lockLoc.common.logging.MemoryFormatter;

/**
 * Every member is static, so all callers share one current Activity, one set of splash views and
 * one set of timing values; a second splash or Activity replaces the references held here rather
 * than adding to them.
 */
public class tasSav {

    /**
     * Read by modRe together with intervalMs to work out how long remains until the next interval
     * boundary counted from this start time.
     */
    static long startTime = 0;//开始时间
    static long intervalMs = 0;//间隔
    /**
     * The two durations deadAsExp hands to VibrateTask: type 0 selects shortDuration (15), any
     * other type selects longDuration (200).
     */
    private static final int longDuration = 200;
    private static final int shortDuration = 15;
    /**
     * Tag shared by most Logger calls in the class.
     */
    private static final String logTag = StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{});
    /**
     * Starts empty; initStoragePath first sets it to the internal files directory and then
     * replaces it with the per-package folder only if that folder exists or could be created.
     */
    private static String filesPath = "";

    static Handler handler = null;
    static Runnable pendingRunnable = null;//等待runnable
    /**
     * Cleared to null by reParent together with lastShownAt and hasPending.
     */
    static ArrayList pendingItems = null;//等待ArrayList
    private static boolean logoShown = false;
    static long lastShownAt = 0;
    /**
     * Set to the current time by hideSplashView and compared there with pausedAt.
     */
    private static long lastTouchTime;
    /**
     * Time at which setVisible was called while neither the logo was initialised nor animation
     * enabled; hideSplashView subtracts it to find how much of the retry delay has already passed.
     */
    private static long pausedAt;
    static boolean hasPending = false;
    public static volatile boolean running = false;
    private static boolean startRequested = false;
    /**
     * Set by setVisible; hideSplashView only fades the splash out while this is true.
     */
    private static boolean visible = false;//可见
    /**
     * Holds -1 or 0, written by qualifierPass and modRe; modRe reads the previous value before
     * overwriting it, and -1 there lets it skip waiting once a full interval has passed.
     */
    static int pendingOrientation = -1;
    /**
     * The splash view whose animation onPause cancels and onResume restarts; showSplash points it
     * at the text, image or loading view it creates.
     */
    public static View currentView;
    static LinearLayout textContainer;//文本容器
    /**
     * Container saved by showSplash so that resumeSplash can later fade or strip the views it
     * holds.
     */
    static FrameLayout splashLayout = null;//开机显示主开机界面
    /**
     * Receiver for every sendEvent Runnable; while null, postToListener drops events silently.
     */
    private static EventListener listener;
    @SuppressLint("NamingConventionWarning")
    public static String cacheSubdir = "";
    private static Activity currentActivity = null;//当前的activity
    static SplashListener splashListener;
    /**
     * Defaults to true; when false, showSplash and resumeSplash skip the text and image branches
     * and fall through to the rotating-logo handling.
     */
    private static boolean adsEnabled = true;
    // 旋转logo是否已初始化
    private static boolean imageInitialized = false;
    static boolean splashFlag;
    // simple splash object views
    protected static ImageView backgroundView = null;
    protected static ImageView animatedView = null;
    protected static ImageView loadingImage = null;
    protected static TextView messageView = null;
    protected static ImageView logoView;
    private static RelativeLayout rootLayout;
    /**
     * Assigned by showSplash before any branch runs, so the splash builders it calls can report
     * that there was nothing to display.
     */
    static SplashCallback splashCallback; // notified when the splash has nothing to show
    // animation settings
    private static int FADE_IN_DURATION = 3000;
    /**
     * Fade-out length used by fadeOutView; hideSplashView overwrites it with whatever remains of
     * the retry delay.
     */
    private static int FADE_OUT_DURATION = 500;
    private static int DISPLAY_DURATION = 1500;
    /**
     * Delay before ShowContentTask runs; setVisible replaces it with its argument and
     * hideSplashView may shorten it.
     */
    private static int retryDelay = 500;
    /**
     * Raised on entry to showRotatingLogo and lowered once a logo resource has been found and the
     * views are being built.
     */
    protected static boolean imageRequested;
    /**
     * Raised by showSplash and consumed by showAlphaLogo or showTextSplash, so each showSplash
     * call lets at most one of them add views; a later call without a new showSplash takes the
     * nothing-to-show branch and fires onSplashFinished.
     */
    protected static boolean splashPending;
    /**
     * Gates the fade-outs in resumeSplash and, in setVisible, whether the show is scheduled at
     * once or only timestamped.
     */
    static boolean animationEnabled;

    /**
     * 获取当前的Activity
     */
    public static Activity getCurrentActivity() {
        // Logs when no Activity has been stored but still returns null, so every caller must check
        // the result itself.
        if (currentActivity == null) {//如果这个变量是空的  就打印信息
            Logger.logDebug(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
        }
        return currentActivity;
    }

    public static native byte[] atoHandleOverload(String controlController);

    /**
     * 列出目录（或assets目录）中的文件名，用分隔符拼接
     */
    @SuppressLint("NamingConventionWarning")
    public static String dynamicIter(String PathCall) {
        // TextUtils.isEmpty is true for both null and "", so either gives an empty result without
        // touching storage.
        if (TextUtils.isEmpty(PathCall)) {//如果PathCall 长度为0 返回这个
            return "";
        }
        try {
            // The last character is compared with a decoded marker and, when equal, removed once
            // so the remaining path can be matched and listed.
            String LinearInterpolator = PathCall.trim().substring(PathCall.length() - 1, PathCall.length());//取最后一个字符
            if (StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}).equals(LinearInterpolator)) {
                PathCall = PathCall.substring(0, PathCall.length() - 1);    //去掉最后一个字符
            }
            // A path containing a second decoded marker is treated as an assets path; any other
            // path is read from the file system.
            if (PathCall.contains(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47))) {//assets路径
                // With no current Activity this throws NullPointerException, which the outer catch
                // logs before returning "".
                AssetManager AnimationStartListener = getCurrentActivity().getResources().getAssets();//获取这个Activity的Assets
                // replaceAll treats the decoded text as a regular expression and removes every
                // match, leaving the path relative to the assets root.
                String cornersHttp = PathCall.replaceAll(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}), "");
                // When what remains equals the marker, the assets root is listed with the empty
                // path "".
                if (StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47).equals(cornersHttp)) {         //assets根目录
                    String cache = "";
                    String[] videoVisibility = AnimationStartListener.list("");
                    // Joins names with a separator between entries but not after the last; entries
                    // a, b, c give a, separator, b, separator, c, and an empty listing gives "".
                    for (int SendEvent = 0; SendEvent < videoVisibility.length; SendEvent++) {
                        cache = cache + videoVisibility[SendEvent];
                        if (SendEvent != videoVisibility.length - 1) {//拼接分隔符
                            cache = cache + StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{});
                        }
                    }
                    return cache;
                } else {//assets子目录
                    String cache = "";
                    String[] videoVisibility = AnimationStartListener.list(cornersHttp);
                    for (int SendEvent = 0; SendEvent < videoVisibility.length; SendEvent++) {
                        cache = cache + videoVisibility[SendEvent];
                        if (SendEvent != videoVisibility.length - 1) {//拼接分隔符
                            cache = cache + StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{});
                        }
                    }
                    return cache;
                }
            } else {//不是Assets的就是文件系统目录
                // File.list returns null for a path that is not a directory, so the length read
                // below throws and the catch turns it into "".
                File FadeOutListener = new File(PathCall);//读取路径文件夹
                if (FadeOutListener.exists()) {//如果存在这个文件，就拼接字符串
                    String cache = "";
                    String[] videoVisibility = FadeOutListener.list();
                    for (int SendEvent = 0; SendEvent < videoVisibility.length; SendEvent++) {
                        cache = cache + videoVisibility[SendEvent];
                        if (SendEvent != videoVisibility.length - 1) {
                            cache = cache + StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{});
                        }
                    }
                    return cache;
                }
            }
        } catch (Exception ownedEvent) {
            Logger.logDebug(logTag, ownedEvent.getMessage());
        }
        // Reached when the directory does not exist or when any step above threw.
        return "";
    }

    /**
     * Returns the configured delay when AppState holds a parsable integer, otherwise the argument;
     * a stored "800" yields 800, while a stored "abc" throws NumberFormatException, is logged, and
     * the argument comes back unchanged.
     */
    public static int readRetryDelay(int DelayCall) {
        String DestinationData = AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));//从AppState读取配置的延时
        try {
            if (!TextUtils.isEmpty(DestinationData)) {//不为空则使用配置的值
                DelayCall = Integer.valueOf(DestinationData);
            }
        } catch (Exception ownedEvent) {
            Logger.logDebug(logTag, ownedEvent.getMessage());
        }
        Logger.logVerbose(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + DelayCall);//打印调试信息
        return DelayCall;//返回延时值
    }

    /**
     * 设置是否显示开屏广告
     */
    public static void setAdsEnabled(boolean retryDelay) {
        adsEnabled = retryDelay;
    }

    @SuppressLint("NamingConventionWarning")
    public static void teRobustCle(int codeName, final int isEnable) {
        Activity ownedEvent = getCurrentActivity();//这里获取当前的Activity
        if (ownedEvent == null) {//如果这个Activity是空直接返回
            return;
        }
        ownedEvent.runOnUiThread(new VibrationPatternRecorder(codeName, isEnable));
    }

    /**
     * @return 返回filesPath
     */
    public static String boGetter() {
        return filesPath;//返回当前的文件目录
    }

    public static native String piCommand(String message);

    public native static void mutaPostFor(String identifiers, String veLocUri, boolean SelectRound, String BUPageId);

    @SuppressLint("NamingConventionWarning")
    static native void opaFeaFor(String LocalDate);

    static native void fontEquality(String FadeIndeterminate, int QueueCountArrayList);

    static native void handMain(String TBacColor, String postConfig_messageID, int ImageName);

    static native void bandwidthEx(String ExposureWindowNumber, String VerifyString);

    @SuppressLint("NamingConventionWarning")
    public static void qualifierPass(boolean userFb) {
        // The flag is updated before the Activity check, so it changes even when the UI work below
        // is skipped.
        pendingOrientation = userFb ? 0 : -1;
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {
            return;
        }
        ownedEvent.runOnUiThread(new VibrationRunner(ownedEvent, userFb));
    }

    /**
     * 延时后在主线程执行ShowContentTask
     */
    private static void scheduleDelayedShow() {
        // Uses currentActivity directly, so callers must have checked it is non-null, as
        // setVisible does; the delay comes from readRetryDelay and can therefore be replaced by
        // configuration.
        new Handler(currentActivity.getMainLooper()).postDelayed(new ShowContentTask(), readRetryDelay(retryDelay));
    }

    /**
     * 重置待处理状态
     */
    @SuppressLint("NamingConventionWarning")
    public static void reParent() {
        // Clears the pending state first, then diskNestedMo posts CancelVibrationTask if an
        // Activity is available.
        pendingItems = null;
        lastShownAt = 0;
        hasPending = false;
        diskNestedMo();
    }

    public static void noop() {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so FileChooser can pick up the result of a picker it launched.
        FileChooser.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @param type 0 用短时长，其他用长时长
     */
    @SuppressLint("NamingConventionWarning")
    public static void deadAsExp(int type) {
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {
            return;
        }
        // Example: deadAsExp(0) posts VibrateTask with 15, while deadAsExp(1) or deadAsExp(-3)
        // post it with 200.
        long duration = type == 0 ? shortDuration : longDuration;
        ownedEvent.runOnUiThread(new VibrateTask(ownedEvent, duration));
    }

    public static void setDurations(int fadeInDuration, int displayDuration) {
        // Changes the fade-in and display durations for splashes built after this call; a splash
        // already animating keeps its values.
        FADE_IN_DURATION = fadeInDuration;
        DISPLAY_DURATION = displayDuration;
    }

    public static void runStringTask(String first, String second) {
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {
            return;
        }
        // Posts StringPairTask with both strings on the UI thread when an Activity is stored.
        ownedEvent.runOnUiThread(new StringPairTask(first, second));
    }

    /**
     * Activity创建时调用
     */
    public static void onCreate(final Activity ownedEvent, Bundle bundle) {
        String Data = logTag;
        Logger.logInfo(Data, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
        // The Activity is stored before the helpers below run, so anything they trigger through
        // getCurrentActivity already sees it.
        currentActivity = ownedEvent;
        cacheSubdir = File.separator + AppState.hypMacroScroll();
        Logger.logInfo(Data, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + currentActivity);
        // Logger is given the Activity together with a configuration value read from AppState.
        Logger.statusBenefit(ownedEvent, AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)));
        LifecycleHelper.onCreate(ownedEvent, bundle);
        RotationLocker.onCreate(ownedEvent, bundle);
        // The digest returned here is not kept; the call only logs the package name and each
        // digest.
        getSignatureHash(ownedEvent);
        // Paired with customExplicitExp(false) in onDestroy.
        AppState.customExplicitExp(true);
        NetworkMonitor.startPolling(ownedEvent, bundle);
        ProcessLogger.onActivityCreated(ownedEvent, bundle);
    }

    /**
     * 判断某个包名是否已安装
     *
     * @param activity    上下文
     * @param packageName 包名
     * @return 已安装返回true
     */
    public static boolean isPackageInstalled(Context activity, String packageName) {
        boolean switchCall = false;
        String rule = packageName;
        // Linear scan of the installed-package list; on newer Android releases that list only
        // covers packages visible to this app.
        List<PackageInfo> DynamicBelow = activity.getPackageManager().getInstalledPackages(0);
        if (DynamicBelow != null) {
            for (int SendEvent = 0; SendEvent < DynamicBelow.size(); SendEvent++) {
                PackageInfo writeContent = DynamicBelow.get(SendEvent);
                // Returns at the first matching name; a null list or no match ends at the false
                // result below.
                if (writeContent.packageName.equals(rule)) {
                    return true;
                }
            }
        }
        return switchCall;
    }

    /**
     * 计算应用签名的摘要
     *
     * @param dataMH 当前Activity
     * @return 返回Base64编码的签名摘要
     */
    public static String getSignatureHash(Activity dataMH) {
        // Stays null when the package lookup, digest creation or any other step throws, so callers
        // must accept a null result.
        String data = null;
        try {
            String createEntry = dataMH.getApplicationContext().getPackageName();//获取包名
            PackageInfo idStr = dataMH.getPackageManager().getPackageInfo(createEntry, PackageManager.GET_SIGNATURES);//获取包含签名的包信息
            Logger.logDebug(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}), dataMH.getApplicationContext().getPackageName());
            // Each signature is hashed separately and data is overwritten every pass, so with
            // several signatures the last one's digest is returned.
            for (Signature ClipboardAction : idStr.signatures) {
                // The digest algorithm name comes from a decoded string; an unknown name raises
                // NoSuchAlgorithmException, caught below.
                MessageDigest MonitorDestination = MessageDigest.getInstance(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
                MonitorDestination.update(ClipboardAction.toByteArray());
                // Base64.DEFAULT appends a line break to the encoded text, so the returned string
                // ends with a newline.
                data = new String(Base64.encode(MonitorDestination.digest(), Base64.DEFAULT));
                Logger.logVerbose(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47), data);
            }
        } catch (PackageManager.NameNotFoundException codeIv) {
            Logger.logVerbose(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}), codeIv.toString());
        } catch (NoSuchAlgorithmException e2) {
            Logger.logDebug(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}), e2.toString());
        } catch (Exception e3) {
            Logger.logDebug(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}), e3.toString());
        }
        return data;


    }

    /**
     * Activity销毁时调用
     */
    public static void onDestroy(Activity activity) {
        // Stops process logging first, then clears the AppState flag that onCreate raised.
        ProcessLogger.stopLogging();
        AppState.customExplicitExp(false);
    }

    /**
     * Activity暂停时调用
     */
    public static void onPause(Activity ownedEvent) {
        // Stops rotation listening and notifies LifecycleHelper before touching the splash
        // animation.
        RotationLocker.stopListening(ownedEvent);
        LifecycleHelper.onPause(ownedEvent);
        // The splash animation is only cancelled when the configured value matches the decoded
        // one; otherwise it keeps running while paused.
        if (StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47).equals(AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)))
                && StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47).equals(AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)))) {
            if (currentView != null && currentView.getAnimation() != null) {//如果当前页面有动画，就执行取消
                currentView.getAnimation().cancel();
            }
        }
    }

    /**
     * Activity恢复时调用
     */
    public static void onResume(Activity ownedEvent) {
        // Mirrors onPause: listening restarts first, and the splash animation restarts under the
        // same configuration check.
        RotationLocker.startListening(ownedEvent);
        LifecycleHelper.onResume(ownedEvent);
        if (StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47).equals(AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)))
                && StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47).equals(AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)))) {
            if (currentView != null && currentView.getAnimation() != null) {//如果当前页面有动画，就重新开始
                currentView.getAnimation().start();
            }
        }
    }

    public static boolean isStartRequested() {
        return startRequested;
    }

    public static SplashListener getSplashListener() {
        return splashListener;
    }

    /**
     * True only means the ImageSaveTask was posted to the UI thread, not that the save succeeded.
     */
    public static boolean deferRecursiveSubs(final String charsetName) {
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {//如果这个Activity是空直接返回false
            return false;
        }
        ownedEvent.runOnUiThread(new ImageSaveTask(ownedEvent, charsetName));
        return true;//返回true
    }

    public static void postToListener(Runnable ownedEvent) {
        if (listener != null) {
            // Runs on whatever thread the listener's post uses; with no listener the Runnable is
            // discarded.
            listener.post(ownedEvent);
        }
    }

    /**
     * 用Intent打开链接
     */
    public static boolean openUrl(String cacheConfig) {
        // Returns false both when no Activity is stored and when starting the Intent throws, for
        // example when no app can handle it.
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {
            return false;
        }
        try {
            Intent intent = new Intent(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
            // Uri.parse does not validate the text, so a malformed link only fails when
            // startActivity runs.
            intent.setData(Uri.parse(cacheConfig));
            ownedEvent.startActivity(intent);
            return true;
        } catch (Exception ex) {
            Logger.logDebug(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}) + ex.getMessage());
            return false;
        }
    }

    /**
     * 通过选择器发送Intent
     */
    public static void commandDe(String[] userTxt, String content, String status) {
        // Does nothing without an Activity; otherwise it builds an Intent with a decoded action
        // and type plus three extras and shows it through a chooser.
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
        intent.setType(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47), userTxt);
        intent.putExtra(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}), content);
        intent.putExtra(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}), status);
        // Wrapping in createChooser makes the system list matching apps rather than starting one
        // directly.
        ownedEvent.startActivity(Intent.createChooser(intent, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{})));
    }

    @SuppressLint("NamingConventionWarning")
    public static void diskNestedMo() {
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {
            return;
        }
        // Posts CancelVibrationTask on the UI thread; reParent relies on this for its last step.
        ownedEvent.runOnUiThread(new CancelVibrationTask(ownedEvent));
    }

    /**
     * 判断View是否显示在屏幕内
     */
    public static boolean isViewOnScreen(Context packageName, View OverlayData) {
        // The Context must be an Activity, because it is cast to one to read the screen size; a
        // null or hidden view counts as off screen.
        if (OverlayData == null) {
            Logger.logVerbose(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
            return false;
        }
        if (!OverlayData.isShown()) {
            Logger.logVerbose(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
            return false;
        }
        Rect iterator = new Rect();
        // getGlobalVisibleRect fills the rectangle with the view's visible bounds in screen
        // coordinates.
        OverlayData.getGlobalVisibleRect(iterator);
        // Rect.intersect is true when the two rectangles overlap at all; a view spanning
        // (100,-50)-(300,50) on a 1080x1920 screen overlaps and counts as shown.
        return iterator.intersect(new Rect(0, 0, DpUtil.getScreenWidth((Activity) packageName), DpUtil.getScreenHeight((Activity) packageName)));
    }

    public static void setRootLayout(RelativeLayout OverlayStatus) {
        // Only stored and returned; nothing else in the class reads it.
        rootLayout = OverlayStatus;
    }

    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static void sendEvent(String projectDir) {
        // Uses 0 for the missing int argument and posts a DelayedEventRunnable.
        sendEvent(projectDir, 0);
    }

    public static void sendEvent(String projectDir, int diff) {
        postToListener(new DelayedEventRunnable(projectDir, diff));
    }

    public static void sendEvent(String projectDir, String diff) {
        // Each sendEvent overload wraps its arguments in its own Runnable type and posts through
        // postToListener, so all are dropped while no listener is set.
        postToListener(new EventRunnable(projectDir, diff));
    }

    public static void sendEvent(String projectDir, String diff, int Cls_bType) {
        postToListener(new DelayedArgEventRunnable(projectDir, diff, Cls_bType));
    }

    public static void setListener(EventListener SlotData) {
        listener = SlotData;
    }

    public static void setSplashListener(SplashListener SlotData) {
        // Replaces any earlier splash listener; getSplashListener returns the same reference.
        tasSav.splashListener = SlotData;
    }

    /**
     * Picks the fade-out by comparing the configured splash type with two decoded values: text
     * mode fades messageView, image mode fades animatedView, and any other case removes the
     * loading views at once.
     */
    static void resumeSplash() {
        if (isAdsEnabled() && StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}).equals(AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)))) {//文字开屏
            // With animation disabled the text or image splash is left in place here.
            if (animationEnabled) {
                Logger.logVerbose(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
                fadeOutView(splashLayout, messageView);
            }
        } else if (isAdsEnabled() && StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}).equals(AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)))) {//图片开屏
            if (animationEnabled) {
                Logger.logVerbose(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
                fadeOutView(splashLayout, animatedView);//执行淡出动画
            }
        } else {
            removeLoadingViews(splashLayout);//移除旋转logo
        }
    }

    public static void setCurrentActivity(Activity SlotData) {
        currentActivity = SlotData;
    }

    /**
     * 这个函数用于显示开屏旋转logo或帧动画
     *
     * @param SlotData
     */
    public static void showRotatingLogo(FrameLayout SlotData) {
        // Without an Activity no views can be created, so it returns before touching any state.
        if (currentActivity == null) {
            return;
        }
        loadingImage = new ImageView(currentActivity);
        imageRequested = true;
        imageInitialized = true;
        try {
            // Set before the try so onPause and onResume target the loading image even if building
            // it later fails.
            currentView = loadingImage;
            Resources EEncodingOForQUOV = currentActivity.getResources();
            String fdjsaflsa = currentActivity.getPackageName();
            int Locals = 0;
            backgroundView = new ImageView(currentActivity);
            String pre = AppState.imageSli(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
            // A configured mode equal to the decoded value selects frame animation; the resource
            // id is then taken from the first name in a configured list.
            if (StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}).equalsIgnoreCase(pre)) {
                Logger.logVerbose(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
                String name = AppState.imageSli(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
                Logger.logVerbose(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + name);
                if (name != null && !"".equals(name)) {
                    String[] BDownFile = name.split(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));//分割字符串，取第一个资源名
                    if (BDownFile.length > 0) {
                        // getIdentifier returns 0 when no resource of that name and type exists,
                        // which sends control to the nothing-to-show branch below.
                        Locals = EEncodingOForQUOV.getIdentifier(BDownFile[0], StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47), currentActivity.getPackageName());
                    }
                }
            } else {
                Logger.logVerbose(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
                // Outside frame mode the id comes from ImageStubHelper.getDefaultValue instead of
                // configuration.
                Locals = ImageStubHelper.getDefaultValue();
            }
            Logger.logInfo(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}) + Locals + StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}) + imageRequested);
            // Views are only built when a non-zero resource id was found.
            if (Locals != 0 && imageRequested) {
                imageRequested = false;
                Logger.logInfo(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + Locals);
                RotateAnimation AnimationStartListener;
                if (StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}).equalsIgnoreCase(pre)) {//帧动画模式不旋转
                    // A rotation from 0 to 0 keeps the frames still while the animation and its
                    // listener still run; pivots at 0.5 relative place the centre in the middle of
                    // the view.
                    AnimationStartListener = new RotateAnimation(0, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//创建一个动画
                } else {
                    AnimationStartListener = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//创建一个动画
                }
                Drawable data = ContextCompat.getDrawable(currentActivity, Locals);
                //判断data是否为空，如果不是空就加载图片
                if (data != null) {
                    loadingImage.setImageDrawable(data);
                }
                backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, ResourceIds.iconResId));//获取配置颜色
                AnimationStartListener.setInterpolator(new LinearInterpolator());//线性插值器
                AnimationStartListener.setDuration(1000);//时间1秒
                // -1 is Animation.INFINITE, so the one-second turn repeats until the animation is
                // cancelled.
                AnimationStartListener.setRepeatCount(-1);//无限重复
                AnimationStartListener.setAnimationListener(new AnimationStartListener());//设置动画监听
                loadingImage.setAdjustViewBounds(true);
                loadingImage.setAnimation(AnimationStartListener);//把这个动画配置给图片控件


                // In regular mode the background colour layer is added first so the centred logo,
                // added afterwards, draws above it.
                if (!StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}).equalsIgnoreCase(pre)) {//常规模式
                    SlotData.addView(backgroundView);
                    loadingImage.setScaleType(ImageView.ScaleType.CENTER);
                } else {//开启帧动画
                    loadingImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    AnimationDrawable CorreMat = new AnimationDrawable();
                    String test = AppState.imageSli(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
                    // Frame duration parsed from configuration; a missing or unparsable value
                    // leaves it at 0.
                    int animTime = 0;
                    if (test != null) {
                        try {
                            if (!"".equals(test)) {
                                animTime = Integer.parseInt(test);
                            }
                        } catch (Exception e4) {
                            Logger.logDebug(logTag, e4.getMessage());
                        }
                    }
                    List<Integer> AlPermission = new ArrayList<Integer>();
                    String spao = AppState.imageSli(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
                    if (spao != null && !"".equals(spao)) {
                        String[] Edittext = spao.split(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
                        // Each listed name becomes a drawable id; a name getIdentifier cannot find
                        // yields 0, getDrawable then throws, and the outer catch logs it before
                        // loadingImage is ever added.
                        for (String group : Edittext) {
                            AlPermission.add(EEncodingOForQUOV.getIdentifier(group, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47), currentActivity.getPackageName()));
                        }
                    }
                    for (int SendEvent = 0; SendEvent < AlPermission.size(); ++SendEvent) {
                        Drawable ownedEvent = currentActivity.getResources().getDrawable(AlPermission.get(SendEvent), null);
                        // The image view has not been laid out yet, so its width and height may
                        // still be 0 at this point.
                        ownedEvent.setBounds(0, 0, loadingImage.getWidth(), loadingImage.getHeight());
                        CorreMat.addFrame(ownedEvent, animTime);
                    }
                    Logger.logVerbose(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + AlPermission.size());
                    loadingImage.setImageDrawable(CorreMat);
                    // The AnimationDrawable is handed to ClipboardlessRunner as a global-layout
                    // listener on the image view.
                    loadingImage.getViewTreeObserver().addOnGlobalLayoutListener(new ClipboardlessRunner(CorreMat));
                }
                // Added last in both modes so the logo sits above any background layer.
                SlotData.addView(loadingImage);
            } else {
                /* no image assets, stop animation */
                Logger.logInfo(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
                // With no usable resource the view is discarded and the callback learns there is
                // nothing to show.
                loadingImage = null;
                splashCallback.onSplashFinished();
            }
        } catch (Exception e5) {
            Logger.logDebug(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}), e5.getMessage());
        }
    }

    /**
     * 显示开屏界面
     *
     * @param SlotData    开屏的容器
     * @param codeService 开屏结束的回调
     */
    public static void showSplash(FrameLayout SlotData, SplashCallback codeService) {
        if (currentActivity == null) {
            return;
        }
        // Callback and container are stored before branching because each builder and resumeSplash
        // read them from the static fields.
        splashCallback = codeService;
        /* set flag */
        splashPending = true;
        /* save ref */
        tasSav.splashLayout = SlotData;
        Logger.logVerbose(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)) + StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47) + AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)));
        String pre = AppState.imageSli(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
        // The frame-animation mode always wins, even when ads are disabled, and the final else
        // also falls back to the rotating logo.
        if (StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}).equalsIgnoreCase(pre)) {
            showRotatingLogo(SlotData);
        } else if (isAdsEnabled() && StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}).equals(AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)))) {//文字开屏
            // showTextSplash uses these three views without creating them, so they must exist
            // before it is called.
            messageView = new TextView(currentActivity);
            backgroundView = new ImageView(currentActivity);
            textContainer = new LinearLayout(currentActivity);
            currentView = messageView;
            showTextSplash(SlotData);
        } else if (isAdsEnabled() && StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}).equals(AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47)))) {//图片开屏
            animatedView = new ImageView(currentActivity);
            backgroundView = new ImageView(currentActivity);
            showAlphaLogo(SlotData);
            // currentView is set only after showAlphaLogo, which may already have nulled
            // animatedView when nothing was shown.
            currentView = animatedView;
        } else {//这个默认显示旋转的logo
            showRotatingLogo(SlotData);
        }
    }

    /**
     * 这个函数用于显示透明度渐变的开屏logo
     *
     * @param SlotData
     */
    public static void showAlphaLogo(FrameLayout SlotData) {
        if (currentActivity == null) {
            return;
        }
        try {
            Logger.logInfo(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));

            Resources EEncodingOForQUOV = currentActivity.getResources();
            String fdjsaflsa = currentActivity.getPackageName();
            // The value from ImageStubHelper.getBarHeight is used as the drawable resource id;
            // zero means no image, handled by the else branch.
            int Locals = ImageStubHelper.getBarHeight(currentActivity);
            if (Locals != 0 && splashPending) {
                splashPending = false;
                Logger.logInfo(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + Locals);
                // Fades from fully opaque to 0.3 and, with fillAfter, stays there; fadeOutView
                // later continues for non-text views from 0.3 to 0, so the two animations join
                // without a jump.
                AlphaAnimation AnimationStartListener = new AlphaAnimation(1, 0.3f);//创建一个动画
                AnimationStartListener.setDuration(readFadeDuration(FADE_IN_DURATION));//设置动画播放时间
                AnimationStartListener.setFillAfter(true);//动画结束后保持在最后一帧
                AnimationStartListener.setAnimationListener(new FadeListener(SlotData)); //设置监听
                // The configured background colour is read after the animation is built; a null
                // value makes isEmpty throw, and the outer catch logs it without adding views.
                String pre = AppState.imageSli(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
                //背景颜色为空就用资源里的颜色，否则使用配置的颜色
                if (!pre.isEmpty()) {
                    // Color.parseColor accepts forms like #RRGGBB and throws
                    // IllegalArgumentException otherwise, which the outer catch logs so no views
                    // are added.
                    Integer pat = Color.parseColor(pre);
                    backgroundView.setBackgroundColor(pat);
                } else {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, ResourceIds.iconResId));//获取配置颜色
                }
                Drawable data = ContextCompat.getDrawable(currentActivity, Locals);
                //判断data是否为空，如果不是空就加载图片
                if (data != null) {
                    animatedView.setImageDrawable(data);
                }
                animatedView.setAdjustViewBounds(true);
                animatedView.setScaleType(ImageView.ScaleType.CENTER);//居中显示，不拉伸
                animatedView.setAnimation(AnimationStartListener);//把这个动画配置给图片控件
                // Background first, image second, so the image draws above the colour layer.
                SlotData.addView(backgroundView);
                SlotData.addView(animatedView);
            } else {
                /* no image assets, stop animation */
                Logger.logInfo(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
                animatedView = null;
                backgroundView = null;
                // The views are dropped before the callback so a later resumeSplash or fadeOutView
                // finds nothing to animate.
                splashCallback.onSplashFinished();
            }
        } catch (Exception e6) {
            Logger.logDebug(logTag, e6.getMessage());//输出信息
            Logger.logDebug(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}), e6.getMessage());//输出信息
        }

    }


    /**
     * 这个函数用于显示开屏文字
     *
     * @param SlotData
     */
    @SuppressLint("StringFormatInvalid")
    public static void showTextSplash(FrameLayout SlotData) {
        if (currentActivity == null) {
            return;
        }
        try {
            Logger.logInfo(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
            // Consumes the flag armed by showSplash, so only the first call after it builds the
            // text screen.
            if (splashPending) {
                splashPending = false;
                Logger.logInfo(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
                // Fades from 1 to 0.5, the starting alpha fadeOutView uses for TextViews, so the
                // later fade-out continues smoothly.
                AlphaAnimation AnimationStartListener = new AlphaAnimation(1, 0.5f);
                AnimationStartListener.setDuration(readFadeDuration(FADE_IN_DURATION));
                AnimationStartListener.setFillAfter(true);
                AnimationStartListener.setAnimationListener(new LayoutAnimationListener(SlotData));
                String pre = AppState.imageSli(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
                if (!pre.isEmpty()) {
                    Integer pat = Color.parseColor(pre);
                    backgroundView.setBackgroundColor(pat);
                } else {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, ResourceIds.iconResId));//获取配置颜色
                }
                // Three values are read from configuration with the Activity; the third gains a
                // decoded prefix only when it is not empty.
                String Gdived = AppState.imageSli(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}), currentActivity);
                String Brect = AppState.imageSli(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47), currentActivity);
                String Cls_typ = AppState.imageSli(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}), currentActivity);
                if (!TextUtils.isEmpty(Cls_typ)) {
                    Cls_typ = StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + Cls_typ;
                }
                String SliderControl = AppState.imageSli(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
                // A logo view is created only when an image reference is configured; otherwise the
                // text stands alone.
                if (!MemoryFormatter.isBlank(SliderControl)) {
                    tasSav.logoView = new ImageView(currentActivity);
                    tasSav.logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ImageStubHelper.loadImage(SliderControl, tasSav.logoView);
                }
                // 18sp text; colour -1 is 0xFFFFFFFF, opaque white, and gravity 17 is
                // Gravity.CENTER.
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                messageView.setTextColor(-1);
                messageView.setGravity(17);
                messageView.setAnimation(AnimationStartListener);
                // -2 is WRAP_CONTENT; orientation 1 is LinearLayout.VERTICAL, stacking the logo
                // above the text.
                LinearLayout.LayoutParams cross = new LinearLayout.LayoutParams(-2, -2);
                textContainer.setGravity(17);
                textContainer.setOrientation(1);
                // Both orientations format the same configured template with the three values;
                // they differ only in the logo height, 60dp in landscape and 80dp in portrait.
                if (currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    String screen1 = String.format(AppState.imageSli(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{})), Gdived, Brect, Cls_typ);
                    messageView.setText(screen1);
                    if (tasSav.logoView != null) {
                        cross.height = DpUtil.dpToPx(currentActivity, 60.0f);
                    }
                } else {
                    String screen1 = String.format(AppState.imageSli(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{})), Gdived, Brect, Cls_typ);
                    messageView.setText(screen1);
                    if (tasSav.logoView != null) {
                        cross.height = DpUtil.dpToPx(currentActivity, 80.0f);
                    }
                }
                // Added before the text, so in the vertical container the logo appears above it.
                if (tasSav.logoView != null) {
                    textContainer.addView(tasSav.logoView, cross);
                }
                textContainer.addView(messageView);
                SlotData.addView(backgroundView);
                // -1 is MATCH_PARENT, so the text container fills the splash area and its centre
                // gravity centres the content.
                SlotData.addView(textContainer, new FrameLayout.LayoutParams(-1, -1));
            } else {
                /* no image assets, stop animation */
                Logger.logInfo(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
                messageView = null;
                backgroundView = null;
                splashCallback.onSplashFinished();
            }
        } catch (Exception e7) {
            Logger.logDebug(logTag, e7.getMessage());
        }
    }

    /**
     * 设置开屏是否可见
     *
     * @param AnimView 是否可见
     * @param view     重试延时
     */
    public static void setVisible(boolean AnimView, int view) {
        // Returns early without storing anything when no Activity is set, so a later call must
        // repeat the values.
        if (currentActivity == null) {
            Logger.logVerbose(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
            return;
        }
        // Stored before the branch because scheduleDelayedShow and hideSplashView both read
        // retryDelay.
        retryDelay = view;
        visible = AnimView;
        Logger.logVerbose(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + imageInitialized);
        // When the logo is already built or animation is on, ShowContentTask is scheduled now;
        // otherwise only the request time is saved so hideSplashView can measure elapsed time.
        if (imageInitialized) {
            scheduleDelayedShow();
        } else {
            if (animationEnabled) {
                scheduleDelayedShow();
            } else {
                pausedAt = System.currentTimeMillis();//记录请求时间
                Logger.logVerbose(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}) + animationEnabled);
            }
        }
    }

    /**
     * 读取配置的淡入时长，没有配置则使用传入的值
     */
    public static int readFadeDuration(int view1) {
        // Returns the configured fade length when it parses as an integer, otherwise the argument;
        // a stored "2000" gives 2000 in place of the default 3000.
        String view = AppState.imageSli(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
        try {
            if (!TextUtils.isEmpty(view)) {
                view1 = Integer.valueOf(view);
            }
        } catch (Exception e7) {
            Logger.logDebug(logTag, e7.getMessage());
        }
        Logger.logVerbose(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}) + view1);
        return view1;
    }

    /**
     * Does nothing unless both the container and the view are non-null, so a splash that was never
     * built or already cleared is skipped.
     */
    public static void fadeOutView(FrameLayout view1, View view) {

        Logger.logVerbose(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
        //判断FrameLayout 和 View是否为空
        if (view1 != null && view != null) {
            try {
                Logger.logInfo(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47), StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
                Animation AnimationStartListener;
                //文字和图片使用不同的淡出动画
                if (view instanceof TextView) {
                    Logger.logInfo(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
                    AnimationStartListener = new AlphaAnimation(0.5f, 0.1f);
                    AnimationStartListener.setFillAfter(true);
                    // The duration is FADE_OUT_DURATION as it stands now, which hideSplashView may
                    // have set to the remaining retry delay.
                    AnimationStartListener.setDuration(FADE_OUT_DURATION);//动画时间
                    AnimationStartListener.setAnimationListener(new OverlayRemover(view));
                } else {
                    Logger.logInfo(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
                    AnimationStartListener = new AlphaAnimation(0.3f, 0);
                    AnimationStartListener.setDuration(FADE_OUT_DURATION);
                    AnimationStartListener.setFillAfter(true);
                    AnimationStartListener.setAnimationListener(new FadeOutListener(view));
                }
                view.startAnimation(AnimationStartListener);//开始动画
                // The container is invalidated so it redraws as the animation starts.
                view1.invalidate();//刷新容器
            } catch (Exception e7) {
                Logger.logDebug(logTag, e7.getMessage());
            }
        }
    }

    public static boolean objectSymbolCop() {
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {
            return false;
        }
        // True only means ClipboardReader was posted to the UI thread.
        ownedEvent.runOnUiThread(new ClipboardReader(ownedEvent));
        return true;
    }

    public static boolean scoGenDef(final String eventData) {
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {
            return false;
        }
        // True only means ClipboardCopier was posted with the text; the copy itself happens later
        // on the UI thread.
        ownedEvent.runOnUiThread(new ClipboardCopier(ownedEvent, eventData));
        return true;
    }


    public static boolean teResolution(String paths) {
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {
            return false;
        }
        // ActionDispatcher is posted first; the result below depends only on whether paths equals
        // one of the decoded values, not on what the dispatcher does.
        ownedEvent.runOnUiThread(new ActionDispatcher(paths));
        boolean cdfdg_file = StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47).equals(paths)
                || StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47).equals(paths)
                || StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}).equals(paths)
                || StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}).equals(paths)
                || StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}).equals(paths)
                || StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47).equals(paths);
        return cdfdg_file;
    }

    @SuppressLint("NamingConventionWarning")
    public static void modRe(boolean callCfg) {
        // Example: startTime 1000, intervalMs 300, now 1750 gives elapsed 750; 750/300 is 2, plus
        // 1 is 3, times 300 is 900, so the next boundary is 1900 and the wait is about 150.
        long lIdx = System.currentTimeMillis();//获取时间
        long capPara = lIdx - startTime;
        long paraOfSys = 0;
        // With intervalMs at 0 the wait stays 0 and the division is never reached.
        if (intervalMs > 0) {
            // The clock is read again here, so the wait is measured from this moment rather than
            // from lIdx.
            paraOfSys = startTime + (capPara / intervalMs + 1) * intervalMs - System.currentTimeMillis();
        }
        // When nothing was pending from the previous call and more than one interval has passed,
        // the pattern starts at once.
        if (pendingOrientation == -1 && capPara > intervalMs)
            paraOfSys = 0;
        // Overwritten only after the check above, so that check sees the value left by the
        // previous call.
        pendingOrientation = callCfg ? 0 : -1;
        Activity ownedEvent = getCurrentActivity();
        if (ownedEvent == null) {
            return;
        }
        ownedEvent.runOnUiThread(new PatternVibrationScheduler(ownedEvent, callCfg, paraOfSys));
    }

    public static void initStoragePath(final Activity ownedEvent) {
        // Set to the internal files directory first so it still holds a usable path if the folder
        // below cannot be created.
        filesPath = ownedEvent.getFilesDir().getAbsolutePath();
        String cachePath = "";
        Logger.logVerbose(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + filesPath);
        Logger.logVerbose(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47) + filesPath);
        ApplicationInfo cacheStringDecoder = ownedEvent.getApplicationInfo();
        // Up to API 29 shared external storage is used only when Logger reports storage
        // permission, otherwise an internal folder; above 29 the app-specific external directory,
        // which needs no permission, is used.
        if (Build.VERSION.SDK_INT <= 29) {
            boolean retCallCfg = Logger.hasStoragePermission();
            if (retCallCfg) {
                Logger.logVerbose(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47));
                cachePath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}) + cacheStringDecoder.packageName;
                Logger.logVerbose(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + cachePath);
            } else {
                Logger.logVerbose(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}));
                cachePath = ownedEvent.getFilesDir().getPath() + StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}) + cacheStringDecoder.packageName;
                Logger.logVerbose(logTag, StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}) + cachePath);
            }
        } else {
            cachePath = ownedEvent.getExternalFilesDir(null).getAbsolutePath() + StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}) + cacheStringDecoder.packageName;
        }
        File createPermission = new File(cachePath);//创建这个文件夹
        // The short-circuit calls mkdirs only when the folder is absent; filesPath changes only
        // when the folder exists afterwards.
        if (createPermission.exists() || createPermission.mkdirs()) {
            filesPath = cachePath;
            FileChooser.ensureFileExists(ownedEvent, cachePath);

        }
    }

    public static boolean isVisible() {
        return visible;
    }

    public static void setStartRequested(boolean cfgValue) {
        startRequested = cfgValue;
    }

    static void hideSplashView(FrameLayout view1, View view) {
        Logger.logVerbose(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
        // Timestamp of this hide request, compared below with the time setVisible recorded.
        lastTouchTime = System.currentTimeMillis();
        if (visible) {
            // Example: pausedAt 10000, now 10300 and a delay of 500 give diff 300, so the delay
            // left is 200 and the fade-out lasts 200.
            if (lastTouchTime > pausedAt) {
                long diff = lastTouchTime - pausedAt;//距离上次请求的时间差
                //还没到延时就只等剩余的时间
                if (diff < readRetryDelay(retryDelay)) {
                    retryDelay = (int) (readRetryDelay(retryDelay) - diff);
                }
            } else {
                /* already hide, show it now for a short while */
                retryDelay = 0;
            }
            // The remaining delay becomes the fade-out length, so the splash disappears once the
            // full delay has passed.
            FADE_OUT_DURATION = retryDelay;//赋值

            // Only reached while the splash is marked visible; otherwise the views stay until
            // another path removes them.
            fadeOutView(view1, view);
        }
    }

    public static void removeLoadingViews(FrameLayout view) {
        try {
            // Needs both the container and a loading image; after the fields are cleared below,
            // later calls do nothing.
            if (view != null && loadingImage != null) {
                Logger.logInfo(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 47), StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 47, new byte[]{}));
                // The animation is cancelled, cleared and detached so its infinite repeat stops
                // before the view leaves the hierarchy.
                if (loadingImage.getAnimation() != null) {
                    loadingImage.getAnimation().cancel();
                }
                loadingImage.clearAnimation();
                loadingImage.setAnimation(null);
                //清空图片动画的资源,并且赋值为空
                loadingImage.setImageDrawable(null);
                // The image is removed from whatever parent it actually has, which may differ from
                // the container passed in.
                if (loadingImage.getParent() instanceof ViewGroup) {
                    ((ViewGroup) loadingImage.getParent()).removeView(loadingImage);
                } else {
                    view.removeView(loadingImage);
                }
                /* remove background color layer */
                if (backgroundView != null) {
                    view.removeView(backgroundView);
                }
                // Both references are dropped so onPause, onResume and repeated calls no longer
                // act on removed views.
                loadingImage = null;
                backgroundView = null;
                view.invalidate();
            }
        } catch (Exception ownedEvent) {
            Logger.logDebug(StringDecoder.decodeWithLeadingByte((byte) 47, new byte[]{}, new byte[]{}), ownedEvent.getMessage());
        }
    }

    public static boolean isLogoShown() {
        return logoShown;
    }

    public static void setLogoShown(boolean cls_typ) {
        logoShown = cls_typ;
    }

    /**
     * Read by showSplash and resumeSplash to decide whether the text and image splash types may be
     * used.
     */
    public static boolean isAdsEnabled() {
        return adsEnabled;
    }
}
