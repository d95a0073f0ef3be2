/*
 * Loads, keeps and shows the ads of one ad unit, and many controllers share the static layouts,
 * listeners and timestamps. Public lifecycle calls mostly wrap their work in a task object and
 * post it to a main-looper handler, so the steps run on the UI thread in the order they were
 * posted. A loaded ad goes into its type's AdGroup ready list (adSlots) and moves to the shown
 * list (items) when show takes it. Banner and native ads are wrapped in a view and placed in a
 * RelativeLayout looked up by slot and type, while full-screen ads go to MaxAdManager. Failed
 * loads are kept and retried with a growing delay, and requests made before the ad service is
 * ready wait in pendingRequests until onSdkReady.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * One ad controller: loads the ads of one ad unit through the ad service, keeps them per
 * ad type (0/8/10 banner, 1 float, 2/7/9/11 interstitial, 3/4/5 native, 6 rewarded) and
 * shows them on request. The registry builds one per configured section with
 * {@link #AdController(Activity, int)}; each public step is posted to the UI thread as a task.
 */
public class AdController {
    private static final String logTag = AdController.class.getSimpleName();
    /**
     * Slot id used whenever a caller names no slot. It is also part of the container key that
     * getContainer and attachOverlay use.
     */
    private static final int DEFAULT_SLOT = -1001;
    /**
     * Type 2 matches none of the banner, native or rewarded cases in formatOf, so the default type
     * maps to MaxAdFormat.INTERSTITIAL.
     */
    private static final int DEFAULT_TYPE = 2;
    /**
     * onLoadFailed multiplies this by the retry count, so the first three retries wait 2000, 4000
     * and 6000 ms.
     */
    private static final long RETRY_DELAY_MS = 2000L;
    /**
     * 30 minutes, which is 1,800,000 ms; isSuspendedTooLong compares against it.
     */
    private static final long PAUSE_LIMIT_MS = 30 * 60 * 1000L;

    /**
     * The static fields below are shared by every controller instance, so one controller's show or
     * close changes what the others read.
     */
    public static boolean enabled4 = false;
    /**
     * Used as the DelayAdTask delay in show() and, after max(timeoutMillis, 1000) * 10, as the
     * load timeout in loadAd: the default gives 10,000 ms.
     */
    public static long timeoutMillis = 1000L;
    /**
     * Read by shownRecently, and also passed, cast to int, as the reload delay that onAdHidden
     * gives AdLoadTask.
     */
    public static long hideDelayMs = 3000L;
    public static boolean initialized2 = false;
    public static boolean initialized4 = false;
    public static boolean forcedShow = false;
    public static boolean closedFlag = false;
    public static boolean isFullscreen = false;
    /**
     * Written by markShown, recordInterstitialShown and onAdDisplayed. It stays 0 until the first
     * show, so getDelaySeconds counts from the epoch until then.
     */
    public static long lastShownTime = 0;
    public static long lastRequestTime = 0;
    public static long lastBannerTime = 0;
    private static int interstitialShown = 0;
    /**
     * Twelve counters indexed by position; trackPosition ignores an index outside 0..11.
     */
    private static final int[] trackedPositions = new int[12];
    private static RelativeLayout overlayLayout;
    private static RelativeLayout topLayout;
    /**
     * Indexed 0 to 5 by the attach*Layout methods, from banner through float.
     */
    private static final RelativeLayout[] typeLayouts = new RelativeLayout[6];
    private static AdEvent eventListener;
    private static AdListener overlayListener;
    private static AdListener2 adListener;
    private static AdListener2 callback;
    private static AdLoader loadListener;
    /**
     * Bound to the main looper, so every post and postDelayed below runs on the UI thread. Tasks
     * posted with the same delay run in posting order.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public Activity activity;
    public boolean closing2 = false;
    public boolean isLoading2 = false;
    public boolean closed5 = false;
    public boolean initialized3 = false;
    public boolean autoShow = false;
    public boolean bannerVisible = false;
    public boolean enabled3 = false;
    public boolean isBlocked = false;
    public boolean hasNativeCard = false;
    public boolean hasProxy = false;
    public boolean bannerClicked = false;
    public int adCloseCount = 0;
    public int errorCode = 0;
    /**
     * Last displayed slot. onCleanup and dismissAd also set it to the slot to remove, just before
     * posting PendingViewTask, which gets only the controller.
     */
    public AdSlot currentTask;

    protected final int index;
    protected String adUnitId = "";
    private final MaxAdManager maxAdManager;
    final AdViewManager viewManager;
    /**
     * Keyed by ad type. getSlotList creates entries on demand, so even a readiness query adds an
     * empty group.
     */
    private final Map<Integer, AdGroup> groups = new HashMap<>();
    /**
     * Per-type loading flags. isLoading2 mirrors whether any of them is true.
     */
    private final Map<Integer, Boolean> loadingFlags = new HashMap<>();
    private final Map<Integer, AdDisplayRequest> guards = new HashMap<>();
    /**
     * Keyed by containerKey, for example "-1001:0". containerParams uses the same keys.
     */
    private final Map<String, RelativeLayout> containers = new HashMap<>();
    private final Map<String, RelativeLayout.LayoutParams> containerParams = new HashMap<>();
    /**
     * Each entry is {slotId, adType}, in that order. onSdkReady and scheduleLoad read it back the
     * same way.
     */
    private final List<int[]> pendingRequests = new ArrayList<>();
    /**
     * Same {slotId, adType} layout. removeRequest keeps at most one entry per pair.
     */
    private final List<int[]> failedRequests = new ArrayList<>();
    /**
     * Keys are a prefix such as "start:" or "end:" plus the caller's key, and values are
     * currentTimeMillis.
     */
    private final Map<String, Long> times = new HashMap<>();
    private LayoutReadyListener orientationListener;
    private String label = "";
    private String networkName = "";
    private String lastError = "";
    /**
     * Shared by every ad type of this controller. markDismissed and onLoadFailed raise it;
     * resetRetryCount and endRetries set it back to 0.
     */
    private int retryCount = 0;
    private int maxRetries = 3;
    private boolean retryAllowed = true;
    private int layoutMode = 0;
    /**
     * Added to DEFAULT_SLOT by scheduleNextLoad: an offset of 5 gives slot -996.
     */
    private int slotOffset = 0;
    private int loadedCount = 0;
    private boolean started = false;
    private boolean paused = false;
    private boolean suspended = false;
    private boolean resuming = false;
    private boolean ready = false;
    private boolean dismissed = false;
    private boolean retryPending = false;
    private long suspendTime = 0;
    private long resumeTime = 0;
    private double revenue = 0;

    /**
     * Both managers get this controller and are built here, so they exist for every later call.
     * The activity is replaced by most lifecycle calls that take one.
     */
    public AdController(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
        this.maxAdManager = new MaxAdManager(this);
        this.viewManager = new AdViewManager(this, activity);
    }

    // ---- names and keys ----

    public String getName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }

    public String buildAdKey() {
        // For example "AdController_3" for index 3.
        return getName() + "_" + index;
    }

    public String encodedKeyTwo() {
        return buildAdKey();
    }

    public String getTitle() {
        return getName();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        // Stores null as "", so later equals calls and string joins never see null.
        this.adUnitId = adUnitId == null ? "" : adUnitId;
    }

    public int getIndex() {
        return index;
    }

    public String logState() {
        String prefix = buildAdKey() + " started=" + started + " paused=" + paused + " retry=" + retryCount;
        DebugLogger.logVerbose(logTag, prefix);
        return prefix;
    }

    /** Name of an ad type as the ad service labels its format. */
    public static String getSlotName(int adType) {
        // For example, type 6 gives the label of MaxAdFormat.REWARDED, and type 7 that of
        // INTERSTITIAL.
        return formatOf(adType).getLabel();
    }

    public static String getPlacement2(int adType) {
        return getSlotName(adType);
    }

    public static String shortLabel(String key) {
        // Drops the part from the last underscore on: "AdController_3" gives "AdController". A key
        // with no underscore, or whose only underscore is at index 0, is returned whole.
        if (key == null) {
            return "";
        }
        int cut = key.lastIndexOf('_');
        return cut > 0 ? key.substring(0, cut) : key;
    }

    /**
     * Any number not listed, including 2, 7, 9, 11 or a negative value, falls through to
     * INTERSTITIAL.
     */
    static MaxAdFormat formatOf(int adType) {
        if (isBannerType(adType)) {
            return MaxAdFormat.BANNER;
        }
        if (isNativeType(adType)) {
            return MaxAdFormat.NATIVE;
        }
        if (adType == 6) {
            return MaxAdFormat.REWARDED;
        }
        return MaxAdFormat.INTERSTITIAL;
    }

    static boolean isBannerType(int adType) {
        // Type 1 (float) counts as a banner, so it shares banner containers and the top layout.
        return adType == 0 || adType == 1 || adType == 8 || adType == 10;
    }

    static boolean isNativeType(int adType) {
        return adType == 3 || adType == 4 || adType == 5;
    }

    /** Types the show loop leaves to the retry of their own controller. */
    public static boolean shouldSkipType(int adType) {
        return adType == 6 || adType == 7 || adType == 9;
    }

    public static boolean shouldLog(int adType) {
        return shouldSkipType(adType);
    }

    public static boolean shouldRecordShow(int adType) {
        return adType == 2 || adType == 7 || adType == 9;
    }

    // ---- static state ----

    public static boolean isEnabled() {
        return enabled4;
    }

    public static void post(Runnable action) {
        handler.post(action);
    }

    public static RelativeLayout getOverlayLayout() {
        return overlayLayout;
    }

    public static void setOverlayLayout(RelativeLayout layout) {
        overlayLayout = layout;
    }

    public static RelativeLayout getTopLayout() {
        return topLayout;
    }

    public static void setAdContainer(RelativeLayout layout) {
        topLayout = layout;
    }

    /**
     * Fills topLayout only if it is still null, so the first attached banner layout wins. A later
     * setAdContainer still replaces it.
     */
    public static void attachBannerLayout(RelativeLayout layout) {
        typeLayouts[0] = layout;
        if (topLayout == null) {
            topLayout = layout;
        }
    }

    /**
     * Likewise, this sets overlayLayout only when none was set before.
     */
    public static void attachInterstitialLayout(RelativeLayout layout) {
        typeLayouts[1] = layout;
        if (overlayLayout == null) {
            overlayLayout = layout;
        }
    }

    public static void attachNativeLayout(RelativeLayout layout) {
        typeLayouts[2] = layout;
    }

    public static void attachRewardLayout(RelativeLayout layout) {
        typeLayouts[3] = layout;
    }

    public static void attachSplashLayout(RelativeLayout layout) {
        typeLayouts[4] = layout;
    }

    public static void attachFloatLayout(RelativeLayout layout) {
        typeLayouts[5] = layout;
    }

    public static void setListener(AdEvent listener) {
        eventListener = listener;
    }

    public static void setListener(AdListener listener) {
        overlayListener = listener;
    }

    public static void setAdListener(AdListener2 listener) {
        adListener = listener;
    }

    public static void setCallback(AdListener2 listener) {
        callback = listener;
    }

    public static void setCallback(AdLoader listener) {
        loadListener = listener;
    }

    public static boolean getLoaded() {
        return initialized4;
    }

    /** True while the last show is more recent than the configured time (the splash ad then stays away). */
    public static boolean shownRecently() {
        // With hideDelayMs 3000 and a show at time t, a call at t+2000 gives true and one at
        // t+3000 gives false, because the comparison is strict.
        return System.currentTimeMillis() - lastShownTime < hideDelayMs;
    }

    public static void markShown() {
        lastShownTime = System.currentTimeMillis();
    }

    public static void markRequestTime() {
        lastRequestTime = System.currentTimeMillis();
    }

    public static void recordInterstitialShown() {
        // Also moves lastShownTime, so shownRecently turns true after each counted interstitial.
        interstitialShown++;
        lastShownTime = System.currentTimeMillis();
    }

    public static int getInterstitialShown() {
        return interstitialShown;
    }

    public static void trackPosition(int position) {
        if (position >= 0 && position < trackedPositions.length) {
            trackedPositions[position]++;
        }
    }

    // ---- groups, flags and guards ----

    public AdGroup getSlotList(int adType) {
        // Never returns null. Creating the group on a miss means scheduleNextLoad will later see a
        // group that was only queried.
        AdGroup group = groups.get(adType);
        if (group == null) {
            group = new AdGroup(adType);
            groups.put(adType, group);
        }
        return group;
    }

    /** How many loaded ads of the type are kept ready. */
    public int getFrequency(int adType) {
        // Constant: one ready ad per type, whatever the type.
        return 1;
    }

    public void setFlag(int adType, boolean loading) {
        loadingFlags.put(adType, loading);
        // Recomputed on each change, so isLoading2 stays true while any type still has a load
        // running.
        isLoading2 = loadingFlags.containsValue(Boolean.TRUE);
    }

    public AdDisplayRequest getGuardForType(int adType) {
        // One guard per type, created lazily and named by getSlotName.
        AdDisplayRequest guard = guards.get(adType);
        if (guard == null) {
            guard = new AdDisplayRequest(this, getSlotName(adType));
            guards.put(adType, guard);
        }
        return guard;
    }

    /** The group whose shown ads include one of the ad unit, or that of the controller's key. */
    public AdGroup markFirstCheck(String key) {
        // Records the time first, then looks only at shown slots (items). It returns null when the
        // key is null or no shown slot has that unit id.
        times.put("check:" + key, System.currentTimeMillis());
        for (AdGroup group : groups.values()) {
            for (AdSlot slot : group.items) {
                if (key != null && key.equals(slot.getAdUnitId())) {
                    return group;
                }
            }
        }
        return null;
    }

    /**
     * A null format matches every group. Within a group, shown slots are searched before ready
     * ones. Groups are scanned in HashMap order, so with duplicates the match found first is not
     * fixed.
     */
    AdSlot findSlot(String unitId, MaxAdFormat format) {
        for (AdGroup group : groups.values()) {
            if (format != null && formatOf(group.adType) != format) {
                continue;
            }
            for (AdSlot slot : group.items) {
                if (slot.getAdUnitId().equals(unitId)) {
                    return slot;
                }
            }
            for (AdSlot slot : group.adSlots) {
                if (slot.getAdUnitId().equals(unitId)) {
                    return slot;
                }
            }
        }
        return null;
    }

    // ---- readiness ----

    public boolean isAdReady(int slotId, int adType) {
        // slotId is ignored: this reports whether any ad of the type is in the ready list.
        return !getSlotList(adType).adSlots.isEmpty();
    }

    public boolean isReady(Activity activity) {
        return isAdReady(DEFAULT_SLOT, DEFAULT_TYPE);
    }

    public boolean isLoaded() {
        // loadedCount only grows on load and is reset only by finishAll, so showing an ad does not
        // lower it.
        return loadedCount > 0;
    }

    public boolean isLoaded3() {
        return isAdReady(DEFAULT_SLOT, DEFAULT_TYPE);
    }

    public boolean isReady4() {
        return ready;
    }

    /** Show the ready interstitial now. */
    public void showNow() {
        performShow();
    }

    public boolean isInProgress() {
        // && binds tighter than ||, so this means isLoading2, or started while no interstitial is
        // ready.
        return isLoading2 || started && !isAdReady(DEFAULT_SLOT, DEFAULT_TYPE);
    }

    public boolean isInitialized() {
        return initialized3;
    }

    public boolean isActive2() {
        return !suspended;
    }

    public boolean isEnabled2() {
        return enabled3 && isAdReady(DEFAULT_SLOT, DEFAULT_TYPE);
    }

    public boolean isEnabled3() {
        return enabled3;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isPaused2() {
        return paused || suspended;
    }

    public boolean isPaused3() {
        // Reports rewarded (type 6) readiness.
        return isAdReady(DEFAULT_SLOT, 6);
    }

    public boolean isDismissed() {
        return dismissed;
    }

    /** True once the controller stayed suspended longer than allowed. */
    public boolean isSuspendedTooLong() {
        // Example: markSuspended at time t and a check at t plus 31 minutes gives true; at t plus
        // 29 minutes it gives false.
        return suspended && System.currentTimeMillis() - suspendTime > PAUSE_LIMIT_MS;
    }

    public boolean canShowLandscape() {
        // False when no activity is set.
        return activity != null && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean forcesBanner() {
        return layoutMode == 1;
    }

    /** Revenue of the best ready ad of the type, or -1 when none is ready. */
    public double sortAndGetTopBid(int adType) {
        // Sorts a copy, so adSlots keeps load order, and show still takes the oldest ready ad.
        // Ready revenues 0.2 and 0.5 give 0.5.
        List<AdSlot> ready = new ArrayList<>(getSlotList(adType).adSlots);
        if (ready.isEmpty()) {
            return -1;
        }
        Collections.sort(ready, new Comparator<AdSlot>() {
            @Override
            public int compare(AdSlot a, AdSlot b) {
                return Double.compare(b.getRevenue(), a.getRevenue());
            }
        });
        return ready.get(0).getRevenue();
    }

    public double getRatio() {
        return sortAndGetTopBid(DEFAULT_TYPE);
    }

    public double getDelaySeconds() {
        return (System.currentTimeMillis() - lastShownTime) / 1000.0;
    }

    public int getLoadedCount() {
        return loadedCount;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public double getRevenue2() {
        // Refreshes the cached revenue field from the manager's running total before returning it.
        revenue = maxAdManager.getRevenueTotal();
        DebugLogger.logVerbose(logTag, buildAdKey() + " revenue " + revenue);
        return revenue;
    }

    public String getErrorMessage() {
        return lastError;
    }

    public String getNetworkName2() {
        return networkName;
    }

    public String getPlacement2() {
        return currentTask == null ? "" : currentTask.getPlacement2();
    }

    public AdBannerBase getAdInfo() {
        return currentTask == null ? null : currentTask.getAdInfo();
    }

    public RelativeLayout getContainer() {
        // Key "-1001:0", registered by attachOverlay or by attachContainer with the default slot
        // and any banner type.
        return containers.get(containerKey(DEFAULT_SLOT, 0));
    }

    public String buildReportJson(int slotId, int adType) {
        // JSONObject.put can throw JSONException, in which case "" is returned. Otherwise the
        // result reads like {"key":"AdController_3","type":...,"slot":-1001,"closes":0}.
        try {
            JSONObject json = new JSONObject();
            json.put("key", buildAdKey());
            json.put("type", getSlotName(adType));
            json.put("slot", slotId);
            json.put("closes", adCloseCount);
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // ---- setters the managers call ----

    public void setSlotOffset(int offset) {
        slotOffset = offset;
    }

    public void setLayoutMode(int mode) {
        layoutMode = mode;
    }

    public void setRetryAllowed(boolean allowed) {
        retryAllowed = allowed;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setResuming(boolean resuming) {
        this.resuming = resuming;
    }

    public void setResumeTime(long time) {
        resumeTime = time;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setSuspendTime(long time) {
        suspendTime = time;
    }

    /**
     * A dismissal also counts as a retry, bringing onLoadFailed closer to its maxRetries limit.
     */
    public void markDismissed() {
        dismissed = true;
        retryCount++;
    }

    /** Lay a labelled ad out again when the screen turns. */
    void setOrientationListener(LayoutReadyListener listener) {
        orientationListener = listener;
        handBrac.setCallback(listener);
    }

    // ---- timestamps by key ----

    public void recordStartTime(String key) {
        times.put("start:" + key, System.currentTimeMillis());
    }

    public void recordTimes(String key) {
        times.put("times:" + key, System.currentTimeMillis());
    }

    public void recordLoadStart(String key) {
        times.put("loadStart:" + key, System.currentTimeMillis());
    }

    public void recordRequestEnd(String key) {
        times.put("requestEnd:" + key, System.currentTimeMillis());
    }

    public void recordStart(String key) {
        times.put("rewardStart:" + key, System.currentTimeMillis());
    }

    public void markFirstEvent(String key) {
        // Unlike the other recorders, this keeps the first time for a key, and later calls do not
        // overwrite it.
        if (!times.containsKey("first:" + key)) {
            times.put("first:" + key, System.currentTimeMillis());
        }
    }

    public void markRequestEnd(String key) {
        times.put("prepared:" + key, System.currentTimeMillis());
    }

    public void markStartTimes(String key) {
        times.put("dismiss:" + key, System.currentTimeMillis());
    }

    public void markEnd(String key) {
        times.put("end:" + key, System.currentTimeMillis());
    }

    /**
     * Clears closing2, which onAdHidden set.
     */
    public void reportClosing(String key) {
        DebugLogger.logInfo(logTag, key + " closing, closes " + adCloseCount);
        closing2 = false;
    }

    public void setLabel(String key) {
        label = key;
    }

    public void setNetworkName(String key) {
        networkName = key;
    }

    public void handleKey(String key) {
        times.put("key:" + key, System.currentTimeMillis());
    }

    /**
     * The name must include the prefix, for example "start:" + key. The result is null when
     * nothing was recorded.
     */
    public Long getTime(String name) {
        return times.get(name);
    }

    // ---- lifecycle steps, each posted as its task ----

    public void initialize2(Activity activity) {
        // The lifecycle methods below mostly store the activity at once and then post a task. The
        // task's work happens later, on the UI thread.
        this.activity = activity;
        post(new AdInitTask(this));
    }

    public void start(Activity activity) {
        // Does not store the activity here; it is handed to the task instead.
        post(new ActivityInitTask(this, activity));
    }

    public void start2(Activity activity) {
        this.activity = activity;
        post(new PhaseOneTask(this));
    }

    public void start3(Activity activity) {
        this.activity = activity;
        post(new AdRetryTask(this));
    }

    public void start4(Activity activity) {
        this.activity = activity;
        post(new StateLogTask(this));
    }

    public void startPhaseOne(Activity activity) {
        this.activity = activity;
        post(new AdRefreshTask(this));
    }

    public void startLoad(Activity activity) {
        this.activity = activity;
        post(new HeldLoadsTask(this));
    }

    public void startPhaseFour(Activity activity) {
        this.activity = activity;
        post(new AdResetTask(this));
    }

    public void load(Activity activity) {
        post(new ActivityAdTask(this, activity));
    }

    public void show(Activity activity) {
        post(new ShowAdActivityTask(this, activity));
    }

    public void show2(Activity activity) {
        this.activity = activity;
        post(new ShowAdTask(this));
    }

    public void loadInterstitial(Activity activity) {
        this.activity = activity;
        post(new LoadAdTask(this));
    }

    public void showInterstitial(Activity activity) {
        this.activity = activity;
        post(new ShowAdTask(this));
    }

    public void loadRewarded(Activity activity) {
        this.activity = activity;
        post(new AdLoadRequest(this, 6, false, DEFAULT_SLOT, adUnitId));
    }

    public void showNative(Activity activity) {
        this.activity = activity;
        // Posts a load request for native type 3 on the default slot with the current ad unit id.
        post(new AdLoadRequest(this, 3, false, DEFAULT_SLOT, adUnitId));
    }

    public void checkPermissions(Activity activity) {
        this.activity = activity;
        // Posts a resume only when paused, so the call does nothing otherwise.
        if (paused) {
            resume();
        }
    }

    public void detectCapabilities(Activity activity) {
        this.activity = activity;
        viewManager.host = activity;
        // Both values are taken from the orientation at call time: in landscape hasProxy is false
        // and bannerClicked true, otherwise the reverse.
        hasProxy = !canShowLandscape();
        bannerClicked = canShowLandscape();
    }

    public void checkAndStart() {
        // started is not set by start(), only by startPhaseTwo or onPhaseOne, so calls before then
        // each post another ActivityInitTask. AdUpdateTask is posted every time.
        if (!started) {
            start(activity);
        }
        post(new AdUpdateTask(this));
    }

    public void carryBackPrefs() {
        post(new AdFetchTask(this));
    }

    public void loadAds() {
        post(new AdUpdateTask(this));
    }

    public void releaseResources() {
        // paused is set before the task runs, so isPaused is true at once.
        paused = true;
        post(new AdRefreshTask2(this));
    }

    public void resume() {
        post(new AdResumeTask(this));
    }

    public void refresh() {
        post(new SuspendTask(this));
    }

    public void clearCache() {
        post(new AdDestroyTask(this));
    }

    public void cleanupBanner() {
        post(new CleanupTask(this));
    }

    /** Show the interstitial once the tasks posted before have run. */
    public void postShow() {
        post(new ShowAdTask(this));
    }

    public void scheduleRefresh2() {
        post(new AdStopTask(this));
    }

    public void cancelRetry() {
        // Clearing the flag right away makes retryFailedRequests return early, even if a
        // RetryLoadTask is already queued.
        retryPending = false;
        post(new RetryResetTask(this));
    }

    public void show() {
        // timeoutMillis is read now, so a later change does not affect this delay.
        post(new DelayAdTask(this, timeoutMillis));
    }

    public void scheduleTask(long delayMs) {
        // The same delay is given to the task and to the handler.
        handler.postDelayed(new DelayedLongTask(this, delayMs), delayMs);
    }

    // ---- what the tasks run ----

    /** Start the ad service; see {@link #onSdkReady()}. */
    public void onBeforeStart() {
        DebugLogger.logVerbose(logTag, buildAdKey() + " starting the ad service");
        maxAdManager.initialize(activity);
    }

    /** The ad service is ready: enable ads, run the requests held back and tell the listener. */
    void onSdkReady() {
        // The flags are set before anything is posted, so the tasks below already see the service
        // as ready.
        enabled3 = true;
        initialized3 = true;
        initialized4 = true;
        post(new AdEnableTask(this));
        // Copied and cleared before posting, so a request held again while these run goes into a
        // fresh list. The loaded requests are flagged true, as in scheduleLoad.
        List<int[]> held = new ArrayList<>(pendingRequests);
        pendingRequests.clear();
        for (int[] request : held) {
            post(new AdLoadRequest(this, request[1], true, request[0], adUnitId));
        }
        // Runs right away, before any of the tasks posted above.
        if (eventListener != null) {
            eventListener.onStart();
        }
    }

    public void startPhaseTwo(Activity activity) {
        this.activity = activity;
        started = true;
        dismissed = false;
        // enabled3 is set only by onSdkReady, so each call before then starts the ad service
        // again.
        if (!enabled3) {
            onBeforeStart();
        }
    }

    public void startPhaseThree(Activity activity) {
        show(activity, DEFAULT_SLOT, DEFAULT_TYPE, "");
    }

    public void onPhaseOne() {
        started = true;
    }

    public void onReady() {
        // Recomputed from the interstitial ready list, not kept from an earlier state.
        ready = isAdReady(DEFAULT_SLOT, DEFAULT_TYPE);
    }

    public void onReady3() {
        ready = true;
        autoShow = false;
    }

    public void onPrepare() {
        paused = false;
        suspended = false;
    }

    public void loadAd(Activity activity) {
        this.activity = activity;
        performLoad();
    }

    public void performLoad() {
        post(new AdLoadRequest(this, DEFAULT_TYPE, false, DEFAULT_SLOT, adUnitId));
    }

    public void performShow() {
        show(activity, DEFAULT_SLOT, DEFAULT_TYPE, label);
    }

    /** Take every shown banner and native ad off the screen. */
    public void performDestroy() {
        // Iterates copies so slots can be removed during the loop. Only slots that have a view are
        // detached and removed, so shown full-screen ads stay in items.
        for (AdGroup group : groups.values()) {
            for (AdSlot slot : new ArrayList<>(group.items)) {
                if (slot.getView() != null) {
                    detachView(slot);
                    group.items.remove(slot);
                }
            }
        }
    }

    public void scheduleLoad() {
        List<int[]> held = new ArrayList<>(pendingRequests);
        pendingRequests.clear();
        for (int[] request : held) {
            post(new AdLoadRequest(this, request[1], true, request[0], adUnitId));
        }
    }

    public void scheduleLoad2() {
        post(new AdLoadRequest(this, DEFAULT_TYPE, true, DEFAULT_SLOT, adUnitId));
    }

    public void scheduleNextLoad() {
        for (AdGroup group : new ArrayList<>(groups.values())) {
            // Loads only types with no ready ad and no load running. Groups created by queries
            // count too.
            if (group.adSlots.isEmpty() && !Boolean.TRUE.equals(loadingFlags.get(group.adType))) {
                post(new AdLoadRequest(this, group.adType, false, DEFAULT_SLOT + slotOffset, adUnitId));
            }
        }
    }

    public void reset2() {
        paused = false;
        resuming = false;
        scheduleLoad();
    }

    public void resetRetryCount() {
        retryCount = 0;
        errorCode = 0;
    }

    public void clearState2() {
        // Recomputes the flag from the per-type map; it does not simply clear it.
        isLoading2 = loadingFlags.containsValue(Boolean.TRUE);
    }

    public void markSuspended() {
        suspended = true;
        suspendTime = System.currentTimeMillis();
    }

    public void hideBanners() {
        for (AdGroup group : groups.values()) {
            // INVISIBLE keeps the views attached and their space in the layout. bannerVisible
            // turns true again only through onAdShown.
            if (isBannerType(group.adType) || isNativeType(group.adType)) {
                for (AdSlot slot : group.items) {
                    if (slot.getView() != null) {
                        slot.getView().setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        bannerVisible = false;
    }

    public void afterShow() {
        autoShow = false;
    }

    public void onAdShown() {
        bannerVisible = true;
    }

    public void onRewardedReady() {
        if (isAdReady(DEFAULT_SLOT, 6)) {
            show(activity, DEFAULT_SLOT, 6, label);
        }
    }

    /** A newer banner is on screen (the overlay's result): the one shown before it is taken away. */
    public void onCleanup() {
        for (AdGroup group : groups.values()) {
            // Shown banners are appended, so get(0) is the oldest one. Only the first banner group
            // found with two or more shown ads is handled per call.
            if (isBannerType(group.adType) && group.items.size() > 1) {
                currentTask = group.items.get(0);
                post(new PendingViewTask(this));
                return;
            }
        }
    }

    public void finishAll() {
        // Destroys ready ads only and leaves shown ones in items. loadedCount and started are
        // reset before DestroyAdTask is posted.
        for (AdGroup group : groups.values()) {
            for (AdSlot slot : group.adSlots) {
                maxAdManager.destroy(slot);
            }
            group.adSlots.clear();
        }
        loadedCount = 0;
        started = false;
        post(new DestroyAdTask(this));
    }

    public void showAd(String key) {
        DebugLogger.logInfo(logTag, key + " auto show");
        show(activity, DEFAULT_SLOT, DEFAULT_TYPE, label);
    }

    public void showDelayed(long delayMs) {
        handler.postDelayed(new ShowAdTask(this), delayMs);
    }

    public void postDelayedShow(long delayMs) {
        // Shows at once when ready. Otherwise it hands the wait to SetTimeoutTask after the delay.
        if (isAdReady(DEFAULT_SLOT, DEFAULT_TYPE)) {
            performShow();
        } else {
            handler.postDelayed(new SetTimeoutTask(this, delayMs), delayMs);
        }
    }

    /** Not ready yet: load if no load runs, and look again after the delay. */
    public void postDelayedLoad(long delayMs) {
        if (isAdReady(DEFAULT_SLOT, DEFAULT_TYPE)) {
            return;
        }
        // Skips a second load while the interstitial flag is set. A delay of 0 or less means no
        // later check is posted.
        if (!Boolean.TRUE.equals(loadingFlags.get(DEFAULT_TYPE))) {
            performLoad();
        }
        if (delayMs > 0) {
            handler.postDelayed(new TimedAdTask(this, delayMs), delayMs);
        }
    }

    // ---- load ----

    /** Engine request: load an ad of the type for the slot. */
    public void load(Activity activity, int slotId, int adType) {
        this.activity = activity;
        post(new AdLoadRequest(this, adType, false, slotId, adUnitId));
    }

    /** Remember a request made before the ad service was ready; it runs once it is. */
    public void holdRequest(int slotId, int adType) {
        DebugLogger.logVerbose(logTag, buildAdKey() + " held " + adType + " for slot " + slotId);
        // Order {slotId, adType} must match the reads in onSdkReady and scheduleLoad.
        pendingRequests.add(new int[]{slotId, adType});
    }

    public void loadAd(int slotId, int adType, String unitId) {
        // The flag is set before the request, so isLoading2 is true for the whole load.
        setFlag(adType, true);
        AdSlot slot = new AdSlot(adType, unitId == null ? "" : unitId);
        slot.setIndex(slotId);
        maxAdManager.load(activity, slot);
        // Posted for every load, whether it succeeds or not. timeoutMillis 500 or 1000 gives
        // 10,000 ms, and 3000 gives 30,000 ms.
        handler.postDelayed(new LoadTimeoutTask(this), Math.max(timeoutMillis, 1000L) * 10);
    }

    void onAdLoaded(AdSlot slot, MaxAd ad) {
        // The flag is cleared first, and revenue, network and placement are copied from the MaxAd.
        // The slot is appended to the ready list, so show serves ads oldest first.
        setFlag(slot.getAdType(), false);
        slot.setLoaded(true);
        slot.setReady(true);
        slot.setRevenue(ad.getRevenue());
        slot.setNetworkName(ad.getNetworkName());
        slot.setPlacement(ad.getPlacement());
        getSlotList(slot.getAdType()).adSlots.add(slot);
        loadedCount++;
        // Drops any failed record for the same slot and type, so a later retry does not reload it.
        removeRequest(failedRequests, slot.getIndex(), slot.getAdType());
        DebugLogger.logVerbose(logTag, buildAdKey() + " loaded " + getSlotName(slot.getAdType()) + " for slot " + slot.getIndex());
        post(new RetryResetTask(this));
        post(new AdFetchTask(this));
        // Auto show applies only to the interstitial type and runs as a posted task.
        if (autoShow && slot.getAdType() == DEFAULT_TYPE) {
            post(new AdShowTask(this));
        }
    }

    void onLoadFailed(AdSlot slot, MaxError error) {
        setFlag(slot.getAdType(), false);
        errorCode = error.getCode();
        lastError = error.getMessage();
        slot.setErrorMessage(lastError);
        DebugLogger.logDebug(logTag, buildAdKey() + " load failed " + errorCode + " " + lastError);
        // Remove then add, so each slot and type pair has at most one failed entry.
        removeRequest(failedRequests, slot.getIndex(), slot.getAdType());
        failedRequests.add(new int[]{slot.getIndex(), slot.getAdType()});
        post(new AdStartTask2(this));
        if (isBannerType(slot.getAdType()) && overlayListener != null) {
            overlayListener.onRetry();
        }
        // retryCount is raised before the delay is computed: failures one to three wait 2000, 4000
        // and 6000 ms. A fourth, or any failure with retries disallowed, posts ScheduleRetryTask.
        if (retryAllowed && retryCount < maxRetries) {
            retryCount++;
            handler.postDelayed(new DelayedRetryTask(this), RETRY_DELAY_MS * retryCount);
        } else {
            post(new ScheduleRetryTask(this));
        }
    }

    /** A load got no answer in time: tell the load listener. */
    public void retryOnTimeout() {
        // Does nothing once no type has a load running.
        if (!isLoading2) {
            return;
        }
        DebugLogger.logDebug(logTag, buildAdKey() + " load timed out");
        if (loadListener != null) {
            loadListener.onTimeout();
        }
    }

    public void scheduleRetry() {
        // Arms retryFailedRequests for one run.
        retryPending = true;
        post(new RetryLoadTask(this));
    }

    public void scheduleRetry2() {
        if (retryAllowed) {
            post(new RetryLoadTask2(this));
        }
    }

    /** Ask again for every request that failed. */
    public void retryFailedRequests(String key) {
        // Consumes the flag, so a second call without a new scheduleRetry does nothing.
        if (!retryPending) {
            return;
        }
        retryPending = false;
        // Cleared before the loads start, so failures from these reloads add fresh entries. loadAd
        // runs directly here, not as a posted task, and uses the current adUnitId.
        List<int[]> failed = new ArrayList<>(failedRequests);
        failedRequests.clear();
        DebugLogger.logVerbose(logTag, key + " retry " + failed.size() + " requests, try " + retryCount);
        for (int[] request : failed) {
            loadAd(request[0], request[1], adUnitId);
        }
    }

    /** Give the retries up: forget the failed requests and start counting anew. */
    public void endRetries() {
        DebugLogger.logVerbose(logTag, buildAdKey() + " retries ended after " + retryCount);
        // Both are cleared together, so the next failure starts again at the 2000 ms delay.
        failedRequests.clear();
        retryCount = 0;
    }

    private static void removeRequest(List<int[]> requests, int slotId, int adType) {
        // Walks backwards so removing by index does not skip the next entry. Every matching entry
        // is removed.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i)[0] == slotId && requests.get(i)[1] == adType) {
                requests.remove(i);
            }
        }
    }

    // ---- show ----

    public void attachContainer(RelativeLayout layout, RelativeLayout.LayoutParams params, int slotId, int adType) {
        // A later call for the same key replaces both the layout and the params.
        String key = containerKey(slotId, adType);
        containers.put(key, layout);
        containerParams.put(key, params);
    }

    public void attachAltContainer(RelativeLayout layout, RelativeLayout.LayoutParams params, int slotId, int adType) {
        attachContainer(layout, params, slotId, adType);
    }

    public void attachExtraContainer(RelativeLayout layout, RelativeLayout.LayoutParams params, int slotId, int adType) {
        attachContainer(layout, params, slotId, adType);
    }

    public void attachOverlay(RelativeLayout layout, RelativeLayout.LayoutParams params) {
        attachContainer(layout, params, DEFAULT_SLOT, 0);
    }

    private static String containerKey(int slotId, int adType) {
        // All banner types collapse to 0 and all native types to 3: slot 2 with type 8 gives
        // "2:0", and slot -1001 with type 4 gives "-1001:3".
        return slotId + ":" + (isBannerType(adType) ? 0 : isNativeType(adType) ? 3 : adType);
    }

    /** Engine request: show a ready ad of the type for the slot, placed by the label if it has one. */
    public void show(Activity activity, int slotId, int adType, String label) {
        this.activity = activity;
        AdGroup group = getSlotList(adType);
        // An empty ready list only logs. No load is started here.
        if (group.adSlots.isEmpty()) {
            DebugLogger.logDebug(logTag, buildAdKey() + " nothing ready to show for " + getSlotName(adType));
            return;
        }
        // Takes the oldest ready ad and moves it to the shown list before display, so callbacks
        // can find it there.
        AdSlot slot = group.adSlots.remove(0);
        slot.setIndex(slotId);
        slot.setLabel(label == null ? "" : label);
        group.items.add(slot);
        closedFlag = false;
        if (isBannerType(adType) || isNativeType(adType)) {
            placeSlot(slot);
        } else {
            // isFullscreen is set before the manager shows the ad. onAdHidden and onDisplayFailed
            // clear it.
            isFullscreen = true;
            maxAdManager.showFullscreen(slot, slot.getLabel());
        }
    }

    private void placeSlot(AdSlot slot) {
        String key = containerKey(slot.getIndex(), slot.getAdType());
        // Lookup order: the registered container, then topLayout for banner types and
        // overlayLayout for native ones.
        RelativeLayout layout = containers.get(key);
        if (layout == null) {
            layout = isBannerType(slot.getAdType()) ? topLayout : overlayLayout;
        }
        if (layout == null) {
            DebugLogger.logDebug(logTag, buildAdKey() + " no layout for slot " + slot.getIndex());
            // With no layout, the slot goes back to the front of the ready list, so the next show
            // offers the same ad.
            AdGroup group = getSlotList(slot.getAdType());
            group.items.remove(slot);
            group.adSlots.add(0, slot);
            return;
        }
        RelativeLayout.LayoutParams params = containerParams.get(key);
        if (params == null) {
            // Default placement: full width and content height, pinned to the parent's bottom.
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        velviLin.lockLoc.staManipulator.views.TouchInterceptFrameLayout adView = new velviLin.lockLoc.staManipulator.views.TouchInterceptFrameLayout(layout.getContext());
        slot.setAdView(adView);
        slot.setContainer(adView);
        if (isNativeType(slot.getAdType())) {
            NativeAdFactory factory = new NativeAdFactory(layout.getContext(), slot.getAdType());
            View nativeView = factory.createAdView(layout.getContext(), slot);
            slot.setAdInfo(factory);
            factory.renderAd(nativeView, slot);
            hasNativeCard = true;
        } else {
            View bannerView = slot.getView();
            // An Android view can have only one parent, and addView throws if it already has one,
            // so the banner is detached first.
            if (bannerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            adView.addView(bannerView);
            AdBannerBase info = new AdBannerBase(layout.getContext(), slot.getAdType());
            info.overlay = bannerView;
            slot.setAdInfo(info);
            lastBannerTime = System.currentTimeMillis();
        }
        // The target is the wrapper's first child. For a banner, that is the banner view added
        // above.
        adView.setTargetView(adView.getChildAt(0));
        // The slot's view becomes whatever viewManager.place returns, and detachView later removes
        // that view.
        slot.setView(viewManager.place(layout, params, adView, slot.getLabel()));
        onAdDisplayed(slot);
    }

    void onAdDisplayed(AdSlot slot) {
        lastShownTime = System.currentTimeMillis();
        currentTask = slot;
        post(new AdDisplayedTask(this));
        if ((isBannerType(slot.getAdType()) || isNativeType(slot.getAdType())) && overlayListener != null) {
            overlayListener.onSuccess();
        }
    }

    void onAdClicked(AdSlot slot) {
        // Overwritten on every click, so a click on a non-banner ad sets it to false.
        bannerClicked = isBannerType(slot.getAdType());
        slot.reportTouch(slot.getAdType());
    }

    void onDisplayFailed(AdSlot slot, MaxError error) {
        // The failed ad leaves the shown list and is not returned to the ready list. Both
        // listeners are told.
        getSlotList(slot.getAdType()).items.remove(slot);
        isFullscreen = false;
        lastError = error.getMessage();
        if (adListener != null) {
            adListener.onFailed();
        }
        if (callback != null) {
            callback.onFailed();
        }
    }

    /** A full-screen ad was closed: count it, hand the close to its task and tell the listeners. */
    void onAdHidden(AdSlot slot) {
        getSlotList(slot.getAdType()).items.remove(slot);
        closing2 = true;
        closed5 = true;
        closedFlag = true;
        isFullscreen = false;
        // The three tasks run in this order, after the listeners below have been called
        // synchronously. AdLoadTask gets hideDelayMs as an int, 3000 by default.
        post(new AdConditionalTask(this));
        post(new AdStartTask(this));
        post(new AdLoadTask(this, slot.getIndex(), slot.getAdType(), (int) hideDelayMs, getSlotName(slot.getAdType()), slot.getNetworkName()));
        if (adListener != null) {
            adListener.onFinished();
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    /** Close an ad of the type: a shown banner is taken away, a full-screen one is counted as closed. */
    public void dismissAd(int code, int adType) {
        DebugLogger.logVerbose(logTag, buildAdKey() + " dismiss " + adType + " code " + code);
        AdGroup group = getSlotList(adType);
        // Takes the newest shown ad, unlike onCleanup, which takes the oldest. code is only
        // logged, and nothing happens when no ad of the type is shown.
        if (!group.items.isEmpty()) {
            currentTask = group.items.get(group.items.size() - 1);
            post(new PendingViewTask(this));
        }
    }

    /**
     * Returns the delay unchanged. postLoad sends every reload delay through this method.
     */
    public long resolveTimeout(long delayMs) {
        return delayMs;
    }

    /** Load the type for the slot again after the delay. */
    public void scheduleAd(int slotId, int adType, long delayMs) {
        handler.postDelayed(new AdLoadRequest(this, adType, false, slotId, adUnitId), delayMs);
    }

    public void postLoad(int slotId, int adType, int delayMs, String source, String detail) {
        DebugLogger.logVerbose(logTag, buildAdKey() + " reload after " + source + " " + detail);
        scheduleAd(slotId, adType, resolveTimeout(delayMs));
    }

    public void reportRemoval(int slotId, String unitId, String placement, String error, String label) {
        DebugLogger.logVerbose(logTag, buildAdKey() + " removed slot " + slotId + " " + unitId + " " + placement + " " + error + " " + label);
        if (overlayListener != null) {
            overlayListener.onCancel();
        }
    }

    public void detachView(AdSlot slot) {
        View view = slot.getView();
        // Frees the view's parent first and then destroys the ad through the manager. The slot
        // stays in its group's items. bannerVisible turns false even if other banners are still
        // shown.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        maxAdManager.destroy(slot);
        bannerVisible = false;
    }

    void reportRevenue(MaxAd record) {
        // The record is not read; the cached revenue is refreshed from the manager's total
        // instead.
        revenue = maxAdManager.getRevenueTotal();
    }

    public AdDetails getLastRevenue() {
        return maxAdManager.getLastDetails();
    }
}
