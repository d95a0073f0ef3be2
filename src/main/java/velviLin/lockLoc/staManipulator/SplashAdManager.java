/*
 * Runs a splash-ad flow for one Activity through a lazily created singleton that keeps the
 * activity in an instance field. onActivityReady stores the activity and, when canShowSplash
 * passes, hands a SessionCheckTask to the current activity, while start reads a timeout, posts a
 * SessionResumer and a SessionStarter2 one second out, and posts a StartTask after delayMs. showAd
 * checks the activity, busy, foreground and landscape states before running a SessionSelectTask,
 * and handleAd shows a chosen controller. Once markShown sets the static adDisplayed and
 * AdController.forcedShow flags, later scheduleAd, scheduleStart and showAd calls stop early.
 */
package velviLin.lockLoc.staManipulator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.prefs.ConfigManager;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cdsb5.logging.DeviceEnvironment;

import app.ads.banner.AdController;

public class SplashAdManager extends SplashManagerBase {
    public static final long pollIntervalMs = 100L;
    /**
     * Default for delayMs until setDelay or readDelayFromMeta replaces it.
     */
    public static final long timeoutMs = 4000L;
    static String logTag = StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{});
    /**
     * Delay used by scheduleShow for both posted session tasks.
     */
    private static final long shortDelay = 1000L;
    /**
     * Set only by markShown; once true, showAd records an event and returns instead of selecting
     * another ad.
     */
    private static boolean adDisplayed = false;
    /** How many times a refresh has shown a controller that was not ready yet (at most 30). */
    static int lastChecked = 0;
    private static SplashAdManager instance;
    /** 开屏广告等待默认超时值 - 4000ms */
    private static long delayMs = timeoutMs;
    private View splashView;
    private Activity activity;

    private SplashAdManager() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void logReset() {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
    }

    @SuppressLint("NamingConventionWarning")
    public static void destroyAll() {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 64, new byte[]{}));
        // Visits every controller in interpreterDelegation.featureMap and calls carryBackPrefs on
        // each; an empty map does nothing.
        for (AdController controller : interpreterDelegation.featureMap.values()) {
            controller.carryBackPrefs();
        }
    }

    private void logWaitStart() {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
    }

    /** 设置开屏广告等待超时 */
    public static void setDelay(long delay) {
        SplashAdManager.delayMs = delay;
    }

    /** 获取开屏广告等待超时 */
    public static long getDelay() {
        return delayMs;
    }

    /** 判断开屏广告 是否正在展示中 */
    public static synchronized boolean isBusy() {
        return getInstance().isAnyAdActive();
    }

    /**
     * Overwrites the static delayMs with the value found through stlMemberwise.imageSli for the
     * stored activity. An empty result keeps the current delay; for example "2500" sets 2500 ms,
     * while a non-numeric value throws, is logged, and also leaves the delay unchanged.
     */
    private void readDelayFromMeta() {
        String value = stlMemberwise.imageSli(StringDecoder.decodeMiddle(new byte[]{}, (byte) 64, new byte[]{}), activity);
        if (TextUtils.isEmpty(value)) {
            DebugLogger.logInfo(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 64, new byte[]{}));
            return;
        }
        try {
            delayMs = Long.parseLong(value);
            DebugLogger.logVerbose(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64) + delayMs);
        } catch (Exception e) {
            DebugLogger.logDebug(logTag, e.getMessage());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void logStarted() {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
    }

    /**
     * Double-checked creation: the unlocked null test skips locking once the instance exists, and
     * the second test inside the lock stops two threads from each building one.
     */
    public static SplashAdManager getInstance() {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets both flags that block scheduling and further display, so it must run before the
     * controller is told to show.
     */
    final void markShown() {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
        AdController.forcedShow = true;
        adDisplayed = true;
    }

    public static void showAdStatic() {
        getInstance().showAd();
    }

    /**
     * readDelayFromMeta runs first so the StartTask below waits the configured delay;
     * scheduleShow(0L) posts its two tasks after shortDelay, so with defaults they run at 1000 ms
     * and the StartTask at 4000 ms.
     */
    final void start() {
        readDelayFromMeta();
        scheduleShow(0L);
        logWaitStart();
        interpreterDelegation.runOnMainDelayed(new StartTask(this), delayMs);
    }

    /**
     * Returns the activity's android.R.id.content view as a ViewGroup, or null after logging when
     * the activity is null, the view is missing, or it is not a ViewGroup.
     */
    private ViewGroup findContentRoot(Activity activity) {
        if (activity == null) {
            DebugLogger.logDebug(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
            return null;
        }
        View view = activity.findViewById(android.R.id.content);
        if (view == null) {
            DebugLogger.logDebug(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
            return null;
        }
        if (!(view instanceof ViewGroup)) {
            DebugLogger.logDebug(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
            return null;
        }
        return (ViewGroup) view;
    }

    /**
     * Skips posting when the splash checks fail or an ad was already marked shown; otherwise the
     * SessionStarter2 runs after periodMs.
     */
    public void scheduleStart(final long currentTimeMs, final long periodMs) {
        if (!canShowSplash(activity)) {
            DebugLogger.logError(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
            return;
        }
        if (AdController.forcedShow) {
            DebugLogger.logError(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
            return;
        }
        interpreterDelegation.runOnMainDelayed(new SessionStarter2(this, currentTimeMs, periodMs), periodMs);
    }

    @Override
    public void scheduleShow(long delayMs) {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 64, new byte[]{}));
        scheduleAd(delayMs, shortDelay);
        scheduleStart(delayMs, shortDelay);
    }

    /**
     * Same guards as scheduleStart, but posts a SessionResumer.
     */
    public void scheduleAd(final long currentTimeMs, final long periodMs) {
        if (!canShowSplash(activity)) {
            DebugLogger.logError(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
            return;
        }
        if (AdController.forcedShow) {
            DebugLogger.logError(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
            return;
        }
        interpreterDelegation.runOnMainDelayed(new SessionResumer(this, currentTimeMs, periodMs), periodMs);
    }

    /**
     * Each class name comes from ConfigManager first and, when empty, from stlMemberwise.imageSli
     * for the given activity. It returns true only when mainClass matches one decoded constant and
     * splashClass does not match another; every other combination returns false.
     */
    private boolean canShowSplash(Activity activity) {
        String mainClass = ConfigManager.getString(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64), "");
        String splashClass = ConfigManager.getString(StringDecoder.decodeMiddle(new byte[]{}, (byte) 64, new byte[]{}), "");
        if (TextUtils.isEmpty(mainClass)) {
            mainClass =
                    stlMemberwise.imageSli(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64), activity);
        }
        if (TextUtils.isEmpty(splashClass)) {
            splashClass =
                    stlMemberwise.imageSli(StringDecoder.decodeMiddle(new byte[]{}, (byte) 64, new byte[]{}), activity);
        }
        DebugLogger.logVerbose(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64) + mainClass +
                StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64) + splashClass);
        if (StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}).equals(mainClass)) {
            if (!StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}).equals(splashClass)) {
                DebugLogger.logError(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onActivityReady(Activity activity) {
        // The activity is stored before the null check, so a null call clears the previous
        // activity and later showAd calls return at once.
        this.activity = activity;
        DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
        if (activity == null) {
            DebugLogger.logDebug(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
            return;
        }
        if (!canShowSplash(activity)) {
            DebugLogger.logError(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
            return;
        }
        interpreterDelegation.runOnCurrentActivity(new SessionCheckTask(this));
    }

    /**
     * Refuses an ad only when the manifest is landscape and the controller is not isPaused2; in
     * portrait every controller is allowed.
     */
    public boolean isAdAllowed(AdController ad) {
        if (handBrac.isManifestLandscape() && !ad.isPaused2()) {
            DebugLogger.logError(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 64, new byte[]{}));
            return false;
        }
        return true;
    }

    @Override
    public boolean isAnyAdActive() {
        // The first qualifying controller ends the loop: in landscape it must be isInProgress,
        // otherwise isEnabled2. An empty map returns false.
        for (AdController controller : interpreterDelegation.featureMap.values()) {
            if (handBrac.isManifestLandscape()) {
                if (controller.isInProgress()) {
                    DebugLogger.logVerbose(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
                    return true;
                }
            } else if (controller.isEnabled2()) {
                DebugLogger.logVerbose(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
                return true;
            }
        }
        return false;
    }

    @Override
    public void showAd() {
        if (activity == null) {
            return;
        }
        DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
        // Continues only while some controller is active, as reported by isAnyAdActive.
        if (!isBusy()) {
            DebugLogger.logDebug(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
            return;
        }
        if (!DeviceEnvironment.isAppInForeground(activity)) {
            DebugLogger.logDebug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 64, new byte[]{}));
            return;
        }
        // Landscape stops when a controller is already loaded; portrait stops when one was shown
        // recently.
        if (handBrac.isManifestLandscape()) {
            if (AdController.getLoaded()) {
                DebugLogger.logDebug(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
                return;
            }
        } else if (AdController.shownRecently()) {
            DebugLogger.logDebug(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64));
            return;
        }
        if (adDisplayed) {
            DebugLogger.logError(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
            assignmentBenefitBit.assoInf(StringDecoder.decodeMiddle(new byte[]{}, (byte) 64, new byte[]{}), "");
            return;
        }
        interpreterDelegation.runOnCurrentActivity(new SessionSelectTask(this));
    }

    /**
     * Flags the ad as shown and records the event before showing, then either shows at once with
     * showNow or defers with postShow depending on immediate.
     */
    void handleAd(AdController controller, boolean immediate) {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64) + controller.buildAdKey());
        markShown();
        assignmentBenefitBit.assoInf(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 64),
                StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
        if (immediate) {
            DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
            controller.showNow();
            return;
        }
        DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst((byte) 64, new byte[]{}, new byte[]{}));
        controller.postShow();
    }
}
