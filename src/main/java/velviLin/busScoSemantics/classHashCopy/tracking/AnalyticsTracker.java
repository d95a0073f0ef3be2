/*
 * Connects the app to the Tenjin attribution SDK and Firebase Analytics, keeping all state in
 * static fields. initSdk connects the SDK, requests attribution while none is saved, sets up
 * Firebase, then updates stored launch-day counters. initSdkCallbacks registers listener objects
 * with EventReporter under constant keys. Every event-sending method gets the SDK through
 * getTenjinSdk, which needs a host activity and returns null otherwise; in that case the event is
 * dropped. Attribution arrives asynchronously and is written to preferences and to ReportManager,
 * and refreshEnabled then combines a stored flag with the received token.
 */
package velviLin.busScoSemantics.classHashCopy.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import stringcodec.StringCodec;

import java.util.Map;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.analytics.EventReporter;
import velviLin.busScoSemantics.classHashCopy.blockImmutability.ReportManager;
import velviLin.busScoSemantics.classHashCopy.encryptedstrings.Clock;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.supProg.magicDeb;
import velviLin.lockLoc.common.logging.Logger;
import velviLin.lockLoc.common.prefs.PrefsHelper;

/**
 * Every member is static, so the class works as one process-wide tracker; its fields are shared by
 * all callers and by the callbacks posted to handlers, with no synchronization.
 */
public class AnalyticsTracker {
    private static final String LOG_TAG;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; refreshEnabled uses it as the length of the
     * window that follows the last session time.
     */
    public static final long DAY_MILLIS = 86400000L;
    public static final String PREF_KEY_CONFIG;
    public static final String PREF_KEY_APP_TOKEN;
    public static final String PREF_KEY_DEVICE_CHECK;
    public static final String PREF_KEY_SESSION;
    public static final String PREF_KEY_TRANSACTION;
    public static final String EVENT_PREFIX;
    public static final String EVENT_RETENTION_CHECK;
    public static final String EVENT_DAILY_ACTIVE;
    public static final String EVENT_SESSION_START;
    public static final String PREF_KEY_ALT;
    public static final String EVENT_ACTIVATION;
    public static final String EVENT_LAUNCH;
    public static final String RETRY_COUNT_KEY;
    public static final String EVENT_INSTALL;
    public static final String EVENT_CUSTOM;
    public static final String PREF_KEY_LAUNCH_COUNT;
    public static final String PREF_KEY_RETENTION;
    public static final String PREF_KEY_FIRST_LAUNCH_TIME;
    public static final String PREF_KEY_LAUNCH_FLAG;
    public static final String PREF_KEY_DAY_COUNT;
    public static final String PREF_KEY_ENABLED;
    private static final int MILLIS_PER_SECOND = 1000;

    static {
        // Every key, event name and log tag is produced once, at class load, by
        // StringCodec.decode. All later preference lookups and comparisons use these values, not
        // literals.
        LOG_TAG = StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{});

        PREF_KEY_CONFIG = StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{});

        PREF_KEY_APP_TOKEN = StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45);

        PREF_KEY_DEVICE_CHECK = StringCodec.decode((byte) -45, new byte[]{}, new byte[]{});

        PREF_KEY_SESSION = StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{});

        PREF_KEY_TRANSACTION = StringCodec.decode((byte) -45, new byte[]{}, new byte[]{});

        EVENT_PREFIX = StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45);

        EVENT_RETENTION_CHECK = StringCodec.decode((byte) -45, new byte[]{}, new byte[]{});

        EVENT_DAILY_ACTIVE = StringCodec.decode((byte) -45, new byte[]{}, new byte[]{});

        EVENT_SESSION_START = StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{});

        PREF_KEY_ALT = StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45);

        EVENT_ACTIVATION = StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{});

        EVENT_LAUNCH = StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45);

        RETRY_COUNT_KEY = StringCodec.decode((byte) -45, new byte[]{}, new byte[]{});

        EVENT_INSTALL = StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45);

        EVENT_CUSTOM = StringCodec.decode((byte) -45, new byte[]{}, new byte[]{});

        PREF_KEY_LAUNCH_COUNT = StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{});

        PREF_KEY_RETENTION = StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{});

        PREF_KEY_FIRST_LAUNCH_TIME = StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{});

        PREF_KEY_LAUNCH_FLAG = StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45);

        PREF_KEY_DAY_COUNT = StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{});

        PREF_KEY_ENABLED = StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{});
    }

    /**
     * Wall-clock time of the last connectSdk call that started an attribution request.
     */
    private static long connectTimeMillis = 0L;
    /**
     * Empty until the attribution callback supplies a value, and refreshEnabled treats empty as
     * disabled, so the tracker counts as disabled before attribution arrives.
     */
    private static String attributionToken = "";
    /**
     * Set to true once a non-empty token is stored or a stored token is found; after that,
     * connectSdk no longer requests attribution.
     */
    public static boolean attributionSaved = false;
    private static boolean sdkEnabled = false;
    public static String apiKey = "";
    /**
     * Cached SDK instance, null until getTenjinSdk manages to build it; later calls return this
     * same object.
     */
    public static TenjinSDK tenjinSdk = null;
    /**
     * Set by the first callback that either carries a token or posts the no-token notice, so the
     * notice at the end of the callback is posted at most once per process.
     */
    private static boolean attributionReceived = false;
    /**
     * Used both as the minimum gap between attribution requests and as the delay before a
     * throttled request reconnects.
     */
    private static long retryDelayMillis = 5000L;
    /**
     * Starts at 0, so the first request always passes the throttle: the interval is then the whole
     * current epoch time, far above 5000.
     */
    private static long lastAttributionMillis = 0L;
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Has no body, so calling it has no effect.
     */
    public static void onActivityResumed(Activity activity) {
    }

    public static void onApplicationInit(Activity activity, Application application, boolean isPropertiesEmpty) {
    }

    /**
     * Sets apiKey before any listener can trigger getTenjinSdk. TenjinSDK.getInstance reads apiKey
     * only once, because the instance is then cached, so a key set after the first successful call
     * is ignored.
     */
    public static void initSdkCallbacks(Application application, boolean isPropertiesEmpty) {
        apiKey = stlMemberwise.imageSli(StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
        // Boolean.parseBoolean yields true only for "true" in any letter case; null or any other
        // text gives false.
        sdkEnabled = Boolean.parseBoolean(stlMemberwise.imageSli(PREF_KEY_ENABLED));
        Logger.logVerbose(LOG_TAG, StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
        // Each listener is registered under its own constant key. ImpressionConsumer and
        // TransferListener receive the Application, while the others are built without arguments.
        EventReporter.addNoticeListener(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45), new ImpressionConsumer(application));
        EventReporter.addCommandListener(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45), new CommandListener());
        EventReporter.addNotifyListener(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45), new NotifyListener());
        EventReporter.addProgressListener(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45), new ProgressListener());
        EventReporter.addLevelListener(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45), new LevelListener());
        EventReporter.addEventListener(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45), new EventNameConsumer());
        EventReporter.addTransferListener(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45), new TransferListener(application));
        EventReporter.addNameListener(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45), new NameListener());
        EventReporter.addMessageListener(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45), new MessageListener());
        EventReporter.addTextListener(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45), new TextListener());
    }

    /**
     * Recomputes sdkEnabled on each call: the stored flag (default false) must be set and a
     * non-empty attribution token must exist. When isBasicInfoValid is true, the time check is
     * applied too; for example, with the last session 23 h ago it returns the flag, and 25 h ago
     * (90,000,000 ms > 86,400,000) it returns false.
     */
    static boolean refreshEnabled(boolean isBasicInfoValid) {
        sdkEnabled = Clock.getBoolean(PREF_KEY_ENABLED, false) && !TextUtils.isEmpty(attributionToken);
        long firstLaunchTime = stlMemberwise.getLastSessionTime();
        if (isBasicInfoValid) {
            // Only counts as enabled within the first day after the first launch
            return sdkEnabled && System.currentTimeMillis() - firstLaunchTime <= DAY_MILLIS;
        }
        return sdkEnabled;
    }

    /**
     * Logs the name first, then sends only when Clock.isNetworkAvailable passes; otherwise the
     * event is dropped here and not queued.
     */
    public static void trackEvent(String eventName) {
        Logger.logVerbose(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45) + eventName);
        if (!Clock.isNetworkAvailable()) {
            return;
        }
        // A null SDK means no host activity was available, and the event is silently skipped.
        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * A persisted counter (default 1) makes the checks run only on the third call. Trace: call 1
     * stores 2, call 2 stores 3, call 3 runs the checks and stores 4, and from call 4 on the
     * method returns at once without storing again.
     */
    public static void runRetentionCheck() {
        try {
            int retryCount = PrefsHelper.getInt(RETRY_COUNT_KEY, 1);
            Logger.logDebug(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45) + retryCount);
            if (retryCount > 3) {
                Logger.logDebug(LOG_TAG, StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
                return;
            }
            if (retryCount == 3) {
                Logger.logDebug(LOG_TAG, StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}));
                // The daily-active event is sent only when the value read for PREF_KEY_APP_TOKEN
                // equals a fixed constant.
                if (StringCodec.decode((byte) -45, new byte[]{}, new byte[]{})
                        .equals(stlMemberwise.imageSli(PREF_KEY_APP_TOKEN))) {
                    TenjinSDK sdk = getTenjinSdk();
                    if (sdk != null) {
                        sdk.eventWithName(EVENT_DAILY_ACTIVE);
                    }
                    Logger.logDebug(LOG_TAG, StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
                }
                // The session-start event needs three things: the launch-within-a-day check, a
                // stored boolean that defaults to false, and a device-check value matching a
                // constant.
                if (stlMemberwise.isLaunchedWithinDay()) {
                    Logger.logDebug(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45) + PrefsHelper.getBoolean(StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}), false));
                    if (PrefsHelper.getBoolean(StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}), false)
                            && StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}).equals(stlMemberwise.imageSli(PREF_KEY_DEVICE_CHECK))) {
                        TenjinSDK sdk = getTenjinSdk();
                        if (sdk != null) {
                            sdk.eventWithName(EVENT_SESSION_START);
                        }
                        Logger.logDebug(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45));
                    }
                }
            }
            // The increment runs after the checks. If they throw, the counter stays unchanged and
            // the third-call checks run again on the next call.
            PrefsHelper.storeInt(RETRY_COUNT_KEY, retryCount + 1);
        } catch (Exception exception) {
            Logger.logDebug(LOG_TAG, exception.getMessage());
        }
    }

    /**
     * Forwards an event only when its name is in the list parsed from PREF_KEY_ALT. Unlike
     * trackEvent, it does no network check.
     */
    private static void trackFilteredEvent(String eventName) {
        Logger.logVerbose(LOG_TAG, StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}) + eventName);
        if (!stlMemberwise.parseStringList(PREF_KEY_ALT).contains(eventName)) {
            Logger.logVerbose(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45) + eventName);
            return;
        }
        Logger.logVerbose(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45));
        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    public static void onActivityPaused(Activity activity) {
    }

    /**
     * connect() runs on every call, but attribution is requested only while attributionSaved is
     * false. Errors from connecting or fetching are logged, and the remote log-listener step after
     * the try still runs.
     */
    public static void connectSdk(Activity activity) {
        Logger.logVerbose(LOG_TAG, StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
        try {
            TenjinSDK sdk = getTenjinSdk();
            if (sdk != null) {
                sdk.connect();
                if (!attributionSaved) {
                    connectTimeMillis = System.currentTimeMillis();
                    fetchAttribution(sdk, activity);
                }
            }
        } catch (Exception exception) {
            Logger.logDebug(LOG_TAG, exception.getMessage());
        }
        if (Clock.isRemoteEnabled()) {
            // Each call with remote logging enabled installs a new NamedEventLogger through the
            // static setter.
            stlMemberwise.setLogListenerStatic(new NamedEventLogger());
        }
    }

    /**
     * Builds the SDK lazily from the current host activity and apiKey. It turns on event caching,
     * appends the app subversion, sets the Google Play store and a device-based customer user id,
     * stores a preference, and passes the installation and customer ids to EventReporter. Any
     * exception is logged and null is returned.
     */
    static TenjinSDK getTenjinSdk() {
        if (tenjinSdk != null) {
            return tenjinSdk;
        }
        Activity currentActivity = AppRuntime.getHostActivity();
        if (currentActivity == null) {
            return null;
        }
        try {
            tenjinSdk = TenjinSDK.getInstance(currentActivity, apiKey);
            tenjinSdk.setCacheEventSetting(Boolean.TRUE);
            tenjinSdk.appendAppSubversion(stlMemberwise.getDeviceDigitSum());
            tenjinSdk.setAppStore(TenjinSDK.AppStoreType.googleplay);
            tenjinSdk.setCustomerUserId(magicDeb.getDeviceId());
            PrefsHelper.storeString(StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
            EventReporter.setCurrentInfo(StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}), tenjinSdk.getAnalyticsInstallationId(), tenjinSdk.getCustomerUserId());
            return tenjinSdk;
        } catch (Exception e) {
            Logger.logDebug(LOG_TAG, e.getMessage());
        }
        return null;
    }

    /**
     * The order matters: connectSdk may create the SDK and start attribution, then Firebase is set
     * up, and trackLaunch may send its retention event through the same cached SDK.
     */
    public static void initSdk(Activity activity) {
        connectSdk(activity);
        initFirebaseAnalytics(activity);
        trackLaunch(activity);
    }

    /**
     * Created only once; a context passed on later calls is ignored.
     */
    public static void initFirebaseAnalytics(Context context) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * Same network gate and null check as trackEvent, but without the log line.
     */
    public static void trackEventNow(String eventName) {
        if (!Clock.isNetworkAvailable()) {
            return;
        }
        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * First confirms that a class can be loaded with Class.forName and returns if it cannot. It
     * then throttles: if the last successful callback was less than retryDelayMillis ago, it
     * schedules a reconnect instead of asking again. For example, a callback 2,000 ms ago gives
     * 2000 < 5000, so connectSdk runs again 5,000 ms later.
     */
    private static void fetchAttribution(TenjinSDK tenjinSDK, Activity activity) {
        Logger.logVerbose(LOG_TAG, StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}));
        try {
            try {
                Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45));
            } catch (ClassNotFoundException exception) {
                Logger.logError(AnalyticsTracker.LOG_TAG, StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
                return;
            }

            if (tenjinSDK == null) {
                Logger.logError(LOG_TAG, StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
                return;
            }

            long currentTimeMillis = System.currentTimeMillis();
            long interval = currentTimeMillis - lastAttributionMillis;
            // A request sent too recently is not repeated now; it reconnects after the delay
            if (interval < retryDelayMillis) {
                // The no-argument Handler binds to the calling thread's Looper. On a thread
                // without one, the constructor throws, and the outer catch only logs it, so no
                // retry is scheduled.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.logVerbose(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}),
                                StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}));
                        // The retry goes through connectSdk, which repeats fetchAttribution only
                        // if attributionSaved is still false by then.
                        connectSdk(activity);
                    }
                }, retryDelayMillis);
                Logger.logInfo(LOG_TAG, StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}));
                return;
            }

            // The callback runs asynchronously and writes the static fields shared with the rest
            // of the class.
            tenjinSDK.getAttributionInfo(new AttributionInfoCallback() {
                @Override
                public void onSuccess(Map<String, String> attributionInfo) {
                    try {
                        // The timestamp is updated before the null check, so even a null result
                        // throttles the next request for retryDelayMillis.
                        lastAttributionMillis = System.currentTimeMillis();
                        if (attributionInfo == null) {
                            Logger.logDebug(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}));
                            return;
                        }
                        Logger.logVerbose(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 67) + attributionInfo.toString());
                        // If a token was stored by an earlier run, it is passed to ReportManager
                        // and marked saved, and the new map is not stored at all.
                        String existingToken = PrefsHelper.getString(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), "");
                        if (!TextUtils.isEmpty(existingToken)) {
                            Logger.logVerbose(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}) + existingToken);
                            ReportManager.getInstance().store(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 67), existingToken);
                            attributionSaved = true;
                            return;
                        }

                        // Every pair whose key and value are both non-empty is stored under a
                        // common prefix followed by the key; pairs with an empty side are skipped.
                        for (Map.Entry<String, String> entry : attributionInfo.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            Logger.logVerbose(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}) + key);
                            Logger.logVerbose(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}) + value);
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                PrefsHelper.storeString(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}) + key, value);
                            }
                        }
                        // Selected keys are copied to fixed preference keys. Each copy has its own
                        // try, so a failure in one does not stop the others.
                        if (attributionInfo.containsKey(StringCodec.decode((byte) 67, new byte[]{}, new byte[]{}))) {
                            try {
                                PrefsHelper.storeString(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), attributionInfo.get(
                                        StringCodec.decode((byte) 67, new byte[]{}, new byte[]{})));
                            } catch (Exception exception) {
                                Logger.logDebug(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), exception.getMessage());
                            }
                        }
                        if (attributionInfo.containsKey(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 67))) {
                            try {
                                PrefsHelper.storeString(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), attributionInfo.get(
                                        StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 67)));
                            } catch (Exception exception) {
                                Logger.logDebug(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), exception.getMessage());
                            }
                        }
                        if (attributionInfo.containsKey(StringCodec.decode((byte) 67, new byte[]{}, new byte[]{}))) {
                            try {
                                PrefsHelper.storeString(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), attributionInfo.get(
                                        StringCodec.decode((byte) 67, new byte[]{}, new byte[]{})));
                            } catch (Exception exception) {
                                Logger.logDebug(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), exception.getMessage());
                            }
                        }

                        // Only this branch sets attributionToken, which refreshEnabled later needs
                        // to be non-empty.
                        if (attributionInfo.containsKey(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 67))) {
                            try {
                                attributionReceived = true;
                                attributionToken = attributionInfo.get(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 67));
                                // Several source values are mapped to one common value
                                if (StringCodec.decode((byte) 67, new byte[]{}, new byte[]{}).equalsIgnoreCase(attributionToken)
                                        || StringCodec.decode((byte) 67, new byte[]{}, new byte[]{}).equalsIgnoreCase(attributionToken)
                                        || StringCodec.decode((byte) 67, new byte[]{}, new byte[]{}).equalsIgnoreCase(attributionToken)
                                        || StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}).equalsIgnoreCase(attributionToken)) {
                                    // Matching ignores letter case, and any of the four matches
                                    // replaces the token with one constant.
                                    attributionToken = StringCodec.decode((byte) 67, new byte[]{}, new byte[]{});
                                }
                                // The token is stored even when empty, but attributionSaved
                                // becomes true only for a non-empty token, so an empty one lets
                                // later connects ask again.
                                PrefsHelper.storeString(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), attributionToken);
                                if (!TextUtils.isEmpty(attributionToken)) {
                                    attributionSaved = true;
                                }

                                AppRuntime.postText(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 67));
                                // The anonymous Runnable needs an effectively final local, and
                                // copying the field also keeps the value fixed if a later callback
                                // changes attributionToken.
                                String finalAttributionToken = attributionToken;
                                // Posting to the main Looper makes the ReportManager calls run on
                                // the main thread, whatever thread delivers the callback.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ReportManager.getInstance().onLifecycleStart();
                                        ReportManager.getInstance().store(StringCodec.decode(new byte[]{}, (byte) -127, new byte[]{}), finalAttributionToken);
                                    }
                                });
                            } catch (Exception exception) {
                                Logger.logDebug(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), exception.getMessage());
                            }
                        }

                        // Reached when the map has no token key and no earlier callback set the
                        // flag; the notice is then posted once.
                        if (!attributionReceived) {
                            attributionReceived = true;
                            AppRuntime.postText(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 67));
                        }
                    } catch (Exception exception) {
                        Logger.logDebug(StringCodec.decode(new byte[]{}, (byte) 67, new byte[]{}), exception.getMessage());
                    }
                }
            });
        } catch (Exception exception) {
            Logger.logDebug(LOG_TAG, exception.getMessage());
        }
    }

    /**
     * Keeps a persisted day counter (default 1) and a reference time. The first call stores now as
     * the reference time. Launches for which isWithinOneDay is true copy a stored boolean into
     * PREF_KEY_LAUNCH_FLAG. The first launch for which it is false moves the counter from 1 to 2,
     * so later calls return at once and the retention event can fire at most once.
     */
    private static void trackLaunch(Activity activity) {
        try {
            Long firstLaunchTime = PrefsHelper.getLong(PREF_KEY_FIRST_LAUNCH_TIME, 0L);
            int dayCount = PrefsHelper.getInt(PREF_KEY_DAY_COUNT, 1);
            if (dayCount >= 2) {
                Logger.logDebug(LOG_TAG, StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}));
                return;
            }
            Long currentTimeMillis = System.currentTimeMillis();
            // Comparing the boxed Long with 0L unboxes it, so a stored 0 or the default both count
            // as no recorded first launch.
            if (firstLaunchTime == 0L) {
                PrefsHelper.storeLong(PREF_KEY_FIRST_LAUNCH_TIME, currentTimeMillis);
                firstLaunchTime = currentTimeMillis;
            }
            if (stlMemberwise.isWithinOneDay(currentTimeMillis, firstLaunchTime)) {
                Logger.logDebug(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -45));
                PrefsHelper.storeBoolean(PREF_KEY_LAUNCH_FLAG, PrefsHelper.getBoolean(StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}), false));
                return;
            }
            Logger.logDebug(LOG_TAG, StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
            int newDayCount = dayCount + 1;
            // The retention event is sent only on that 1→2 step, when the copied launch flag is
            // true and the config value equals a constant. For example, first launch at T with the
            // flag copied true, then a launch at T+30 h that isWithinOneDay rejects: the event
            // fires.
            if (newDayCount == 2 && PrefsHelper.getBoolean(PREF_KEY_LAUNCH_FLAG, false)
                    && StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}).equals(stlMemberwise.imageSli(PREF_KEY_CONFIG))) {
                Logger.logDebug(LOG_TAG, StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
                TenjinSDK sdk = getTenjinSdk();
                if (sdk != null) {
                    sdk.eventWithName(EVENT_RETENTION_CHECK);
                }
                Logger.logVerbose(LOG_TAG, StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
            }
            // The new count is stored and the reference time is reset to now, even when the event
            // was not sent.
            PrefsHelper.storeInt(PREF_KEY_DAY_COUNT, newDayCount);
            PrefsHelper.storeLong(PREF_KEY_FIRST_LAUNCH_TIME, currentTimeMillis);
        } catch (Exception exception) {
            Logger.logDebug(LOG_TAG, exception.getMessage());
        }
    }

    /**
     * Sends a purchase only when the value read for PREF_KEY_TRANSACTION equals a constant. The
     * quantity is always 1, and the product, currency, price, purchase data and signature come
     * straight from the TransferEvent.
     */
    public static void trackTransaction(TransferEvent transferEvent) {
        if (!StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}).equals(stlMemberwise.imageSli(PREF_KEY_TRANSACTION))) {
            Logger.logInfo(StringCodec.decode((byte) -45, new byte[]{}, new byte[]{}));
            return;
        }
        Logger.logDebug(StringCodec.decode(new byte[]{}, (byte) -45, new byte[]{}));
        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            sdk.transaction(transferEvent.productName, transferEvent.currencyCode, 1, transferEvent.unitPrice, transferEvent.purchaseData, transferEvent.dataSignature);
        }
    }
}
