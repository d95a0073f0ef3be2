package velviLin.lockLoc.staManipulator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import stringcodec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling.MessageListener;
import velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling.identifierDerivedMiddleware;
import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.encryptedstrings.Clock;
import velviLin.lockLoc.prefs.ConfigManager;
import velviLin.lockLoc.cdsb5.logging.CryptoUtils;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cache.util.JsonWrapper;
import velviLin.lockLoc.cdsb5.logging.AesCipher;
import velviLin.lockLoc.cdsb5.logging.StringUtils;

import fentaZo.taCall.interpreterHa.opPopScroll;

import app.ads.banner.AdController;
import app.ads.banner.StatEntry;

/**
 * Static entry point that loads ad controllers from configuration and
 * forwards lifecycle events to them.
 */
@SuppressLint("NamingConventionWarning")
public class interpreterDelegation {
    public static final boolean DEBUG_MODE = false;
    private static final float HALF_SCALE = 0.5f;
    public static final String pageTitle = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3);
    private static final String bannerVisible = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3);
    private static final String keyPrefix = StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{});
    public static Activity currentActivity = AppRuntime.getHostActivity();
    static String logTag = StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{});
    public static long pageExpiryTime = 0;
    public static long trialExpiryTime = 0;
    public static boolean loadInProgress = false;
    public static boolean refreshPending = false;
    public static boolean loaded = false;
    public static boolean adEnabled = false;
    public static boolean started = false;
    public static boolean ready = false;
    public static boolean overlayShown = false;
    public static boolean idle = false;
    public static boolean paused = false;
    public static boolean initialized = false;
    public static boolean skipDelay = false;
    public static boolean skipDelayCheck = false;
    public static boolean directHideEnabled = false;
    public static boolean pendingRestore = false;
    private static String configJson = null;
    protected static Map<String, Integer> sizes;
    public static int pollIntervalMs = 1000;
    private static int retryIntervalMs = 1000;
    public static int maxDelayMs = 10000;
    public static Map<String, AdController> featureMap = new HashMap<>();
    private static int resumeCount = 0;
    private static int resumeThreshold = 15;
    public static boolean featuresReady = false;
    public static boolean overlayEnabled = false;
    protected static RankingManager itemProvider;
    public static boolean isDebugBuild;
    public static boolean networkReady;
    public static final String[] excludedActivities = {};
    public static final String[] emptyArrayA = {};
    public static final String[] emptyArrayB = {};
    private static MessageListener exitHandler = new ExitHandler();

    /** Run a view task for the given parent and child after the given delay. */
    public static void scheduleViewTask(ViewGroup parent, View child, long delayMs) {
        new Handler().postDelayed(new RemoveViewTask(parent, child), delayMs);
    }

    /**
     * Create the overlay layouts for the activity and hand them to the ad controllers.
     */
    public static void attachAdLayouts(Activity activity) {
        AdController.attachBannerLayout(addOverlayLayout(activity));
        AdController.attachInterstitialLayout(addOverlayLayout(activity));
        AdController.attachNativeLayout(addOverlayLayout(activity));
        AdController.attachRewardLayout(addOverlayLayout(activity));
        AdController.attachSplashLayout(addOverlayLayout(activity));
        AdController.attachFloatLayout(addOverlayLayout(activity));
    }

    /**
     * Look up a value in the cached configuration JSON, either at the top level
     * or inside the given section.
     *
     * @return the value, or null if it is missing or the configuration cannot be read.
     */
    public static String getConfigValue(String key, String section) {
        try {
            if (TextUtils.isEmpty(configJson)) {
                return null;
            }
            JSONObject config = new JSONObject(configJson);
            if (StringUtils.isEmpty(section)) {
                if (config.has(key)) {
                    return config.optString(key);
                }
            } else if (config.has(section)) {
                JSONObject sectionConfig = config.optJSONObject(section);
                if (sectionConfig.has(key)) {
                    return sectionConfig.optString(key);
                }
            }
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}),
                    StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return null;
    }

    /**
     * Initialize debug info, schema listeners and cache expiry values.
     */
    public static void initialize() {
        DebugLogger.logVerbose(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}),
                StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}));
        itemProvider = new RankingManager();
        registerSchemaListener();
        if (StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3).equals(stlMemberwise.imageSli(StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{})))) {
            isDebugBuild = true;
        } else {
            isDebugBuild = false;
        }
        String dateStr = stlMemberwise.imageSli(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3), AppRuntime.getHostActivity());
        if (!TextUtils.isEmpty(dateStr)) {
            pageExpiryTime = parseDateMillis(dateStr, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}));
            DebugLogger.logInfo(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3), StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}) + String.valueOf(pageExpiryTime));
        }
        String trialMillis = stlMemberwise.imageSli(StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}) + stlMemberwise.getLanguage(), AppRuntime.getHostActivity());
        if (trialMillis == null) {
            trialMillis = stlMemberwise.imageSli(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}), AppRuntime.getHostActivity());
        }
        if (!TextUtils.isEmpty(trialMillis) && Clock.isCooldownEnabled()) {
            try {
                long trialMs = System.currentTimeMillis() + Long.parseLong(trialMillis);
                trialExpiryTime = trialMs;
                DebugLogger.logInfo(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3), StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}) + String.valueOf(trialExpiryTime));
            } catch (Exception e) {
                DebugLogger.logDebug(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}), e.getMessage());
            }
        }
        if (TextUtils.isEmpty(configJson) && AppRuntime.getHostActivity() != null) {
            configJson = ConfigManager.getString(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3), "");
            identifierDerivedMiddleware.loadConfig(configJson);
            DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3) + configJson);
        }
    }

    /**
     * Tell every loaded controller to release its resources.
     */
    public static void pauseFeatures() {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3) + AppRuntime.getHostActivity());
        for (AdController controller : featureMap.values()) {
            controller.releaseResources();
        }
    }

    /**
     * Persist the resume count, clear the paused flag and resume every loaded controller.
     */
    public static void resumeFeatures() {
        logResumeState();
        DebugLogger.logVerbose(logTag, StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}) + AppRuntime.getHostActivity());
        paused = false;
        for (AdController controller : featureMap.values()) {
            controller.resume();
        }
    }

    /** Log the keys of the loaded controllers. */
    public static void logLoadedItems() {
        DebugLogger.logVerbose(logTag, featureMap.keySet().toString());
    }

    /** Get the current number of activity resumes. */
    public static int getResumeCount() {
        return resumeCount;
    }

    /**
     * Hand an action to the current activity when it is a {@link opPopScroll}.
     */
    public static void runOnScrollActivity(Runnable action) {
        if (AppRuntime.getHostActivity() instanceof opPopScroll) {
            ((opPopScroll) AppRuntime.getHostActivity()).runOnGlThread(action);
        }
    }

    /**
     * Increase resume count synchronously.
     */
    public static synchronized void incrementResumeCount() {
        resumeCount++;
        DebugLogger.logVerbose(logTag, StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}) + resumeCount);
    }

    /**
     * Log current resume count and persist it, capped at the threshold.
     */
    public static void logResumeState() {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}) + resumeCount);
        ConfigManager.storeInt(bannerVisible, Math.min(resumeCount, resumeThreshold));
    }

    /** Returns the {@link #networkReady} flag. */
    public static boolean isNetworkReady() {
        return networkReady;
    }

    /**
     * Execute the provided runnable on the specified activity's UI thread.
     *
     * @param activity Target activity.
     * @param action   Runnable executed if activity is non-null.
     */
    public static void runOnActivity(Activity activity, Runnable action) {
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    public static ArrayList<StatEntry> newFeatureItemList() {
        return new ArrayList<>();
    }

    /**
     * Tell every loaded controller to clear its cache.
     */
    public static void stopFeatures() {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}) + AppRuntime.getHostActivity());
        for (AdController controller : featureMap.values()) {
            controller.clearCache();
        }
    }

    /**
     * Retrieve the list of feature data items, or an empty list if unavailable.
     */
    public static ArrayList<StatEntry> getFeatureItemsOrEmpty() {
        return itemProvider != null ? itemProvider.getMonthlyRanking() : new ArrayList<StatEntry>();
    }

    /** Remove a view from its parent after a default timeout. */
    public static void removeViewLater(ViewGroup parent, View child) {
        long delay = Clock.getTimeoutMillis();
        removeViewDelayed(parent, child, delay);
    }

    /**
     * Check whether the configured page time has been reached.
     *
     * @return true if no time is set or it has already passed.
     */
    public static boolean isPageTimeReached() {
        if (pageExpiryTime <= 0) {
            return true;
        }
        long now = System.currentTimeMillis();
        if (now >= pageExpiryTime) {
            return true;
        }
        DebugLogger.logInfo(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3),
                StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3) + String.valueOf(now)
                        + StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}));
        return false;
    }

    /** Get all feature rankings, creating the provider if needed. */
    public static ArrayList<StatEntry> getAllRankings() {
        if (itemProvider == null) {
            itemProvider = new RankingManager();
        }
        return itemProvider.getCachedRanking();
    }

    /** Get feature items for the current week from the provider. */
    public static ArrayList<StatEntry> getFeatureItemsFromProvider() {
        return itemProvider != null ? itemProvider.getWeeklyRanking() : new ArrayList<StatEntry>();
    }

    /**
     * Log any schema validation errors stored in preferences.
     */
    public static void logSchemaErrors() {
        try {
            JSONArray schemaErrors = identifierDerivedMiddleware.getJsonArray(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}));
            if (schemaErrors != null) {
                for (int i = 0; i < schemaErrors.length(); i++) {
                    String error = (String) schemaErrors.get(i);
                    DebugLogger.logDebug(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3), error);
                }
            }
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}), e.getMessage());
        }
    }

    /**
     * Check whether the configured trial time has been reached.
     *
     * @return true if no expiry is set or the expiry time has been reached.
     */
    public static boolean isTrialValid() {
        if (trialExpiryTime <= 0) {
            return true;
        }
        long now = System.currentTimeMillis();
        return now >= trialExpiryTime;
    }

    /**
     * Load and instantiate ad controllers based on remote configuration.
     *
     * @param activity Activity used to access configuration and context.
     * @return Map of ad keys to {@link AdController} instances.
     */
    public static Map<String, AdController> loadFeatures(Activity activity) {
        Map<String, AdController> list = new HashMap<String, AdController>();
        if (activity == null) {
            DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3));
            return list;
        }
        JSONObject obj = stlMemberwise.parseJsonObject(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}));
        if (obj == null) {
            DebugLogger.logDebug(logTag, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3));
            return list;
        }
        int len = obj.length();
        String[] keys = new String[len];
        int i = 0;
        for (Iterator<String> iterator = obj.keys(); iterator.hasNext(); ) {
            keys[i] = iterator.next();
            i++;
        }
        for (int j = 0; j < len; j++) {
            DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3) + keys[j]);
            String className = keyPrefix + keys[j] + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3);
            String[] nameParts = className.split(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}));
            StringBuilder stringBuilder = new StringBuilder();
            if (StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3).equals(stlMemberwise.imageSli(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}), activity))) {
                stringBuilder.append(className);
            } else {
                // Each part of the class name is derived from a key built from the package name
                for (int k = 0; k < nameParts.length; k++) {
                    try {
                        if (nameParts.length - 1 == k) {
                            stringBuilder.append(StringUtils.hashToLetters(AesCipher.encrypt(CryptoUtils.digestToHex(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3) + activity.getPackageName() + StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{})), nameParts[k])));
                        } else {
                            stringBuilder.append(StringUtils.hashToLetters(AesCipher.encrypt(CryptoUtils.digestToHex(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3) + activity.getPackageName() + StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{})), nameParts[k])).toLowerCase());
                            stringBuilder.append(StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}));
                        }
                    } catch (Exception e) {
                        DebugLogger.logDebug(StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}), e.getMessage());
                    }
                }
            }
            DebugLogger.logVerbose(logTag, StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}) + className + StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}) + stringBuilder.toString());
            try {
                Class<?> cls = Class.forName(stringBuilder.toString());
                DebugLogger.logVerbose(logTag, StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}) + cls.getName() + StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}) + className);
                JsonWrapper object = stlMemberwise.getSettingsCache(activity);
                if (!object.isEmpty()) {
                    JsonWrapper placeId = object.getJsonWrapper(keys[j]);
                    DebugLogger.logVerbose(logTag, keys[j] + StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}) + placeId.toString());
                    if (!placeId.isEmpty()) {
                        Iterator<String> sections = placeId.keys();
                        while (sections.hasNext()) {
                            String section = sections.next();
                            if (section.startsWith(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}))) {
                                section = section.replace(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3), "");
                                int sectionIndex = Integer.parseInt(section);
                                AdController feature = (AdController) cls.getConstructor(Activity.class, int.class).newInstance(activity, sectionIndex);
                                DebugLogger.logVerbose(logTag, StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}) + feature.buildAdKey());
                                try {
                                    list.put(feature.buildAdKey(), feature);
                                } catch (NoClassDefFoundError e) {
                                    DebugLogger.logDebug(logTag, feature.buildAdKey() + StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    }
                }
            } catch (InstantiationException e) {
                DebugLogger.logDebug(logTag, e.getMessage());
            } catch (IllegalAccessException e) {
                DebugLogger.logDebug(logTag, e.getMessage());
            } catch (InvocationTargetException e) {
                DebugLogger.logDebug(logTag, e.getMessage());
            } catch (NoSuchMethodException e) {
                DebugLogger.logDebug(logTag, e.getMessage());
            } catch (ClassNotFoundException e) {
                DebugLogger.logDebug(logTag, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3) + className + StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}));
            }
        }
        return list;
    }

    public static ArrayList<StatEntry> getTodayItems() {
        return itemProvider != null ? itemProvider.getTodayRanking() : new ArrayList<StatEntry>();
    }

    /**
     * Determine whether a feature is allowed to display based on config values.
     * A missing or empty value results in allowance.
     */
    public static boolean isFeatureAllowed(String feature, String section) {
        if (getConfigValue(feature, "") == null) {
            return true;
        }
        String value = getConfigValue(feature, "").toLowerCase(Locale.getDefault());
        if (!value.isEmpty()) {
            if (value.equals(StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}))) {
                return false;
            }
            value.equals(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3));
            return true;
        }
        String singleSectionValue = stlMemberwise.imageSli(section);
        if (!singleSectionValue.isEmpty()) {
            if (singleSectionValue.equals(StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{}))) {
                return false;
            }
            singleSectionValue.equals(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3));
        }
        return true;
    }

    /**
     * Register a schema change listener and log stored schema errors.
     */
    public static void registerSchemaListener() {
        DebugLogger.logVerbose(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3), StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3));
        try {
            identifierDerivedMiddleware.getListenerRegistry().addListener(exitHandler);
            logSchemaErrors();
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3), e.getMessage());
        }
    }

    /**
     * Parse a date string using the given pattern and return its time in ms.
     *
     * @param dateText date text in {@code pattern} format.
     * @param pattern  {@link SimpleDateFormat} pattern.
     * @return timestamp in milliseconds or 0 if parsing fails.
     */
    public static long parseDateMillis(String dateText, String pattern) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.parse(dateText).getTime();
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3), e.getMessage());
            return 0;
        }
    }

    /**
     * Mark features as paused and notify every loaded controller.
     */
    public static void suspendFeatures() {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}) + AppRuntime.getHostActivity());
        paused = true;
        for (AdController controller : featureMap.values()) {
            controller.refresh();
        }
    }

    /**
     * Log whether the resume count reached the threshold and return the matching value.
     */
    public static String describeResumeState() {
        String state;
        DebugLogger.logVerbose(logTag, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}) + (resumeCount >= resumeThreshold));
        if (resumeCount >= resumeThreshold) {
            state = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3);
        } else {
            state = StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{});
        }
        return state;
    }

    /**
     * Pass the given activity to the splash ad manager.
     *
     * @param activity Target activity.
     */
    public static void showAdOnActivity(Activity activity) {
        DebugLogger.logVerbose(logTag, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}));
        SplashAdManager.getInstance().onActivityReady(activity);
    }

    /**
     * Create and add a standard RelativeLayout overlay to the activity.
     *
     * @param activity Target activity.
     * @return New overlay layout instance.
     */
    private static RelativeLayout addOverlayLayout(Activity activity) {
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        relativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.addContentView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return relativeLayout;
    }

    /** Execute the runnable on the current activity UI thread. */
    public static void runOnCurrentActivity(Runnable action) {
        if (AppRuntime.getHostActivity() != null) {
            AppRuntime.getHostActivity().runOnUiThread(action);
        }
    }

    /** Remove a child view from its parent after the given delay. */
    public static void removeViewDelayed(final ViewGroup parent, final View child, long delayMs) {
        new Handler().postDelayed(new RemoveViewTask(parent, child), delayMs);
    }

    /**
     * Run the display task for the activity if the configured checks pass.
     *
     * @param activity target activity.
     */
    public static void checkAndRun(@NonNull Activity activity) {
        if (StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3).equals(stlMemberwise.imageSli(StringDecoder.decodeThird((byte) 0xC3, new byte[]{}, new byte[]{})))
                && !Arrays.asList(excludedActivities).contains(stlMemberwise.imageSli(StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{})))) {
            runOnCurrentActivity(new SplashReadyTask(activity));
        }
    }

    /** Get the list of yearly ranking items or an empty list. */
    public static ArrayList<StatEntry> getYearlyItems() {
        return itemProvider != null ? itemProvider.getYearlyRanking() : new ArrayList<StatEntry>();
    }

    /** Schedule the runnable on the current activity's thread after delay. */
    public static void runOnMainDelayed(Runnable action, long delayMs) {
        if (AppRuntime.getHostActivity() != null) {
            new Handler(AppRuntime.getHostActivity().getMainLooper()).postDelayed(action, delayMs);
        }
    }

    /** Schedule the runnable on the specified activity's thread after delay. */
    public static void runOnActivityDelayed(Activity activity, Runnable action, long delayMs) {
        if (activity != null) {
            new Handler(activity.getMainLooper()).postDelayed(action, delayMs);
        }
    }

    /** Determine the current network state. */
    public static ConnectionMode currentNetworkState() {
        if (isNetworkReady()) {
            DebugLogger.logVerbose(logTag, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}) + ConnectionMode.OFFLINE);
            return ConnectionMode.OFFLINE;
        } else if (!isNetworkReady() && stlMemberwise.buildSettingsMap(AppRuntime.getHostActivity()).size() != 0) {
            DebugLogger.logVerbose(logTag, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}) + ConnectionMode.CACHED);
            return ConnectionMode.CACHED;
        } else {
            DebugLogger.logVerbose(logTag, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC3, new byte[]{}) + ConnectionMode.UNKNOWN);
            return ConnectionMode.UNKNOWN;
        }
    }

    /**
     * Request the orientation lock once if a restore is pending.
     */
    public static void restoreIfPending() {
        if (pendingRestore) {
            handBrac.requestOrientationLock(true);
            pendingRestore = false;
        }
    }

    /**
     * Run the runnable after the default delay.
     */
    public static void runWithDefaultDelay(Runnable action) {
        runWithDelay(action, 500L);
    }

    /**
     * If the ready state is set, run the runnable after the delay;
     * otherwise run it right away on the current activity UI thread.
     */
    public static void runWithDelay(final Runnable action, long delayMs) {
        if (stlMemberwise.isReady()) {
            DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3));
            runOnMainDelayed(new RunnableWrapper(action), delayMs);
        } else {
            DebugLogger.logVerbose(logTag, StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 0xC3));
            runOnCurrentActivity(new Runnable() {
                @Override
                public void run() {
                    action.run();
                }
            });
        }
    }
}
