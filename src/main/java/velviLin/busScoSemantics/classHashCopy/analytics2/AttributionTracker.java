/*
 * Connects an Android app to the Tenjin attribution SDK and Firebase Analytics, with each event
 * gated by values read from RemoteConfig, stlMemberwise.imageSli or ConfigStore. getSdk builds one
 * Tenjin instance lazily and caches it in a static field, so initSdk must set apiKey before the
 * first getSdk call. Every sending method goes through getSdk and skips the send when it returns
 * null. onActivityCreated drives startup: connectAndAttribute connects the SDK and, while no id is
 * stored, asks for attribution data that the fetchAttribution callback copies into ConfigStore and
 * passes on to AppRuntime and BlockManager. Counters kept in ConfigStore make the install and
 * second-launch events fire only at fixed points in those counters.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import resources.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import velviLin.busScoSemantics.classHashCopy.blockImmutability.BlockManager;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.supProg.magicDeb;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.constants.RemoteConfig;
import velviLin.lockLoc.cdsb5.config.ConfigStore;
import velviLin.lockLoc.cache.util.LogHelper;

import fentaZo.taCall.interpreterHa.runtPrCom;

public class AttributionTracker {

    /**
     * 86,400,000 ms, which is the window isTrackingEnabled allows for the session time. 1 * 24 *
     * 60 * 60 is computed as an int (86,400) and becomes a long only when multiplied by 1000L.
     */
    public static final long DAY_MILLIS = 1 * 24 * 60 * 60 * 1000L;
    private static final int MILLIS_PER_SECOND = 1000;
    // Firebase Analytics instance (Google Analytics for Firebase)
    private static FirebaseAnalytics analytics = null;
    /**
     * Tag for most LogHelper calls here. The attribution callback and the delayed retry decode
     * their own tag instead.
     */
    private static final String LOG_TAG = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{});
    /**
     * Each key is decoded once at class load, so all of them stay fixed for the life of the
     * process.
     */
    public static final String KEY_LAUNCH_COUNT = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{});
    public static final String KEY_INSTALL_CHECK = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{});
    public static final String KEY_ATTRIBUTION_CHECK = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{});
    public static final String KEY_PREFS_SESSION = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80);
    public static final String KEY_TRANSACTION_APP = StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{});
    public static final String KEY_FIRST_RUN = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80);
    public static final String KEY_SECOND_LAUNCH_EVENT = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80);
    public static final String KEY_INSTALL_EVENT = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80);
    public static final String KEY_ATTRIBUTION_EVENT = StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{});
    public static final String KEY_SESSION_TIME = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80);
    public static final String KEY_APP_ID = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80);
    public static final String KEY_STORE = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80);
    public static final String KEY_EVENT_LIST = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80);
    public static final String KEY_CUSTOMER_ID = StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{});
    public static final String KEY_EVENT_PREFIX = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{});
    public static final String KEY_LAUNCH_TIME = StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{});
    public static final String KEY_RETRY_COUNT = StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{});
    public static final String KEY_FIRST_LAUNCH_TIME = StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{});
    public static final String KEY_LAUNCH_COUNT_STORE = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80);
    public static final String KEY_LAUNCH_COUNT_RAW = StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{});
    public static final String KEY_ENABLED = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80);
    /**
     * trackAllowedEvent rebuilds this on each successful parse. After a rebuild it holds at most
     * the one value being checked.
     */
    private static List<String> allowedEvents = new ArrayList<>();
    private static long lastInstallTimeMillis = 0L;
    /**
     * getSdk fills this from the SDK's analytics installation id. It stays empty until an instance
     * exists, and while it is empty isTrackingEnabled returns false.
     */
    private static String installId = "";
    /**
     * initSdk sets this from config, and each isTrackingEnabled call recomputes it. The initSdk
     * value therefore lasts only until the first such call.
     */
    private static boolean trackingEnabled = false;
    /**
     * Read only when getSdk builds the instance. Because the instance is cached, a later change
     * here has no effect.
     */
    public static String apiKey = "";
    /**
     * Cached instance shared by all senders. It is assigned once getInstance succeeds.
     */
    public static TenjinSDK sdk = null;
    /**
     * Once true, it stays true for the process. The fallback post at the end of the attribution
     * callback therefore happens at most once.
     */
    private static boolean attributionReceived = false;
    /**
     * Minimum gap between attribution requests. It is also the delay before a deferred retry.
     */
    private static long attributionDelayMillis = 5000L; //5 seconds
    /**
     * Starts at 0, so the first fetchAttribution call passes the throttle check. The callback sets
     * it when a response arrives.
     */
    private static long lastAttributionTimeMillis = 0L; //last time attribution info was received


    public static void onInitialized(Activity activity, Application context, boolean isOnline) {

    }

    public static void onActivityResumed(Activity activity) {

    }

    /**
     * Logs the name before the RemoteConfig.isAutoPlay gate, so names are logged even when nothing
     * is sent. Apart from that log, it behaves like trackEventIfReady.
     */
    public static void trackEvent(String eventName) {
        LogHelper.critical(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}) + eventName);
        if (!RemoteConfig.isAutoPlay())
            return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * connectAndAttribute runs first and creates the cached SDK through getSdk. trackLaunchCount
     * then reuses that instance instead of building one.
     */
    public static void onActivityCreated(Activity activity) {

        connectAndAttribute(activity);
        initFirebaseAnalytics(activity);
        trackLaunchCount(activity);
    }

    /**
     * Creates the Firebase instance once. Later calls keep the instance made with the first
     * context.
     */
    public static void initFirebaseAnalytics(final Context context) {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * Must run before the first getSdk call, because apiKey is read only when the instance is
     * built. It registers one sink per type in EventSinkRegistry, each under its own decoded name.
     */
    public static void initSdk(final Application context, final boolean isOnline) {

        AttributionTracker.apiKey = stlMemberwise.imageSli(StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}));
        // Boolean.parseBoolean returns false for null and for any text other than a
        // case-insensitive true.
        AttributionTracker.trackingEnabled = Boolean.parseBoolean(stlMemberwise.imageSli(KEY_ENABLED));
        LogHelper.critical(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}));
        // This is the only sink that receives the Application context.
        EventSinkRegistry.registerApplicationSink(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), new ApplicationEventSink(context));

        EventSinkRegistry.registerBasicSink(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), new BasicEventSink());

        EventSinkRegistry.registerAnalyticsConsumer(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), new AnalyticsEventConsumer());

        EventSinkRegistry.registerIntegerSinkB(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), new IntegerEventSinkB());

        EventSinkRegistry.registerIntegerSink(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), new IntegerEventSink());

        EventSinkRegistry.registerTenjinSink(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), new TenjinEventSink2());

        EventSinkRegistry.registerErrorConsumer(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), new ErrorReportConsumer());

        EventSinkRegistry.registerStringSinkB(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), new StringEventSinkB());

        EventSinkRegistry.registerStringSinkC(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), new StringEventSinkC());

        EventSinkRegistry.registerStringSinkA(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), new StringEventSinkA());
    }

    /**
     * Counts calls in ConfigStore under KEY_EVENT_LIST. Only the call that reads 3 sends events:
     * the default 1 becomes 2, then 3, and the call that reads 3 sends the events and stores 4.
     */
    public static void retryInstallTracking() {
        try {
            int retryCount = ConfigStore.getInt(KEY_EVENT_LIST, 1);
            LogHelper.debug(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}) + retryCount);

            // Counts above 3 return before the increment, so the stored counter stops at 4 and
            // later calls only log.
            if (retryCount > 3) {
                LogHelper.debug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80));
                return;
            }

            if (retryCount == 3) {
                LogHelper.debug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}));
                // The install event needs the config value under KEY_INSTALL_CHECK to equal a
                // decoded value.
                if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}).equals(stlMemberwise.imageSli(KEY_INSTALL_CHECK))) {
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(KEY_INSTALL_EVENT);
                    }
                    LogHelper.debug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80));
                }

                // The attribution event also needs a network connection and a stored boolean flag,
                // in addition to its config check.
                boolean isOnline = stlMemberwise.isOnline();
                if (isOnline) {
                    LogHelper.debug(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}) + ((ConfigStore.getBoolean(StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}), false))));
                    if (ConfigStore.getBoolean(StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}), false) && StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}).equals(stlMemberwise.imageSli(KEY_ATTRIBUTION_CHECK))) {
                        TenjinSDK sdk = getSdk();
                        if (sdk != null) {
                            sdk.eventWithName(KEY_ATTRIBUTION_EVENT);
                        }
                        LogHelper.debug(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}));
                    }
                }
            }

            // An earlier exception skips this step, so the next call retries with the same count.
            ConfigStore.setInt(KEY_EVENT_LIST, (retryCount + 1));
        } catch (Exception e) {
            LogHelper.debug(LOG_TAG, e.getMessage());
        }
    }

    /**
     * The allow-list is a JSON array of event names read through stlMemberwise.imageSli and parsed
     * again on every call.
     */
    private static void trackAllowedEvent(String value) {
        String allowed = stlMemberwise.imageSli(StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}));
        LogHelper.critical(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80) + allowed);
        if (allowed != null) {
            try {
                JSONArray allowedArray = new JSONArray(allowed);
                // The list is cleared only after the JSON parses. When the config is null or
                // invalid, the list keeps its earlier contents, so a value allowed on an earlier
                // call still passes.
                allowedEvents.clear();
                for (int i = 0; i < allowedArray.length(); i++) {
                    // Only the value under test is added. For example, an array of a and b checked
                    // against b leaves the list holding just b, and duplicates in the array add it
                    // once.
                    if (allowedArray.getString(i).equals(value) && !allowedEvents.contains(value)) {
                        allowedEvents.add(value);
                    }
                }
            } catch (Exception e) {
                LogHelper.debug(LOG_TAG, e.getMessage());
            }
        }
        // Names that are not in the list are logged and dropped without reaching the SDK.
        if (!allowedEvents.contains(value)) {
            LogHelper.critical(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}) + value);
            return;
        }
        LogHelper.critical(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(value);
        }
    }

    public static void onActivityStopped(Activity activity) {

    }

    /**
     * Called from onActivityCreated and again by the delayed retry in fetchAttribution.
     */
    public static void connectAndAttribute(final Activity activity) {
        LogHelper.critical(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}));
        try {
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                // connect runs on each call. Attribution is fetched only while nothing is stored
                // under the decoded id key.
                sdk.connect();

                String previousId = ConfigStore.getString(StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}), "");
                LogHelper.critical(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}) + previousId);

                if (TextUtils.isEmpty(previousId)) {
                    lastInstallTimeMillis = System.currentTimeMillis();
                    fetchAttribution(sdk, activity);
                }
            }
        } catch (Exception e) {
            // The exception is logged, and the onboarding step below still runs.
            LogHelper.debug(LOG_TAG, e.getMessage());
        }

        // Runs even when getSdk returned null or threw. Each call that gets this far adds a new
        // MemberwiseStringListener, including calls made by the delayed retry.
        boolean isOnboardingNeeded = RemoteConfig.isOnboardingNeeded();

        if (isOnboardingNeeded) {
            stlMemberwise.addListener(new MemberwiseStringListener());
        }
    }

    /**
     * With considerExp, the result also needs the session time to be within one day of now.
     */
    static boolean isTrackingEnabled(boolean considerExp) {
        trackingEnabled = RemoteConfig.getBooleanValue(KEY_ENABLED, false) && !TextUtils.isEmpty(installId);
        long sessionTimeMillis = stlMemberwise.getSessionTime();
        if (considerExp) {
            // Example: a session time 10 hours ago gives 36,000,000 ≤ 86,400,000, so the result
            // follows trackingEnabled. A session time 25 hours ago gives 90,000,000 and returns
            // false. A session time in the future gives a negative difference and passes.
            return trackingEnabled && (System.currentTimeMillis() - sessionTimeMillis <= DAY_MILLIS);
        }
        return trackingEnabled;
    }

    /**
     * Package-visible entry to the allow-list check for callers in this package.
     */
    static void trackIfAllowed(String value) {
        trackAllowedEvent(value);
    }


    /**
     * Returns the cached instance, or builds and configures one on first use.
     */
    static TenjinSDK getSdk() {
        if (sdk != null) {
            return sdk; // reusing the sdk
        }
        // Needs a live Activity from runtPrCom. When it is null, nothing is cached, so the next
        // call tries again.
        Activity context = runtPrCom.getActivity();
        if (context == null) {
            return null;
        }

        try {
            // The field is assigned before the setup steps. If a later step throws, this call
            // returns null, but later calls return the stored instance without repeating the
            // setup.
            sdk = TenjinSDK.getInstance(context, apiKey);
            sdk.setCacheEventSetting(true);
            sdk.appendAppSubversion(stlMemberwise.getAppSubversion());
            sdk.setAppStore(TenjinSDK.AppStoreType.googleplay);

            // The customer user id is the value from magicDeb.getDeviceId.
            String customerId = magicDeb.getDeviceId();

            sdk.setCustomerUserId(customerId);
            ConfigStore.setString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}));

            // isTrackingEnabled checks this id for emptiness.
            installId = sdk.getAnalyticsInstallationId();
            String customerUserId = sdk.getCustomerUserId();

            // Reports both ids to EventSinkRegistry under a decoded name. Because the instance is
            // cached, this happens once per successful build.
            EventSinkRegistry.reportIds(StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}), installId, customerUserId);

            return sdk;
        } catch (Exception ex) {
            LogHelper.debug(LOG_TAG, ex.getMessage());
            return null;
        }

    }

    /**
     * Same gate and send as trackEvent, without the log line.
     */
    public static void trackEventIfReady(String eventName) {

        if (!RemoteConfig.isAutoPlay())
            return;

        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * Requests attribution data from the SDK, with a time-based throttle between requests. The
     * callback stores what comes back.
     */
    private static void fetchAttribution(final TenjinSDK sdk, final Activity activity) {
        LogHelper.critical(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}));
        try {
            // bail out if a required class is missing
            try {
                // Class.forName throws ClassNotFoundException when the named class is absent at
                // runtime. The method then logs and returns before making any request.
                Class.forName(StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}));
            } catch (ClassNotFoundException e) {
                LogHelper.error(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}));
                return;
            }
            if (sdk == null) {
                LogHelper.error(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}));
                return;
            }

            // Example: a callback at t=10,000 and a new call at t=12,000 gives 2,000 < 5,000. The
            // request is then deferred, and connectAndAttribute runs again 5,000 ms later.
            long timeInterval = System.currentTimeMillis() - lastAttributionTimeMillis;
            if (timeInterval < attributionDelayMillis) {
                // The no-argument Handler binds to the calling thread's Looper. On a thread
                // without one, the constructor throws and the outer catch logs the exception.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogHelper.critical(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24));
                        connectAndAttribute(activity);
                    }
                }, attributionDelayMillis);
                LogHelper.info(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}));
                return;
            }

            sdk.getAttributionInfo(new AttributionInfoCallback() {
                @Override
                public void onSuccess(Map<String, String> map) {

                    try {

                        // Stamped before the null check, so even a null response restarts the
                        // throttle window.
                        lastAttributionTimeMillis = System.currentTimeMillis();

                        if (map == null) {
                            LogHelper.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24));
                            return;
                        }

                        LogHelper.critical(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + map.toString());
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            String key = entry.getKey();
                            String val = entry.getValue();
                            LogHelper.critical(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), (StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + key));
                            LogHelper.critical(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + val));
                            // Each pair with a non-empty key and value is stored under a decoded
                            // prefix plus the key. Pairs with an empty key or value are skipped.
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                                ConfigStore.setString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + key, val);
                            }
                        }
                        // Selected entries are also copied to fixed keys. Each copy has its own
                        // try, so one failure does not stop the others.
                        if (map.containsKey(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24))) {
                            try {
                                ConfigStore.setString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), map.get(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24)));
                            } catch (Exception ex) {
                                LogHelper.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), ex.getMessage());
                            }
                        }

                        if (map.containsKey(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}))) {
                            try {
                                ConfigStore.setString(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), map.get(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{})));
                            } catch (Exception ex) {
                                LogHelper.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), ex.getMessage());
                            }
                        }

                        if (map.containsKey(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24))) {
                            try {
                                ConfigStore.setString(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), map.get(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24)));
                            } catch (Exception ex) {
                                LogHelper.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), ex.getMessage());
                            }
                        }

                        // A status entry marks attribution as received before anything else in
                        // this branch, so the fallback below is skipped.
                        if (map.containsKey(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}))) {
                            try {
                                attributionReceived = true;
                                String status = map.get(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}));
                                // A case-insensitive match against several decoded values replaces
                                // any of them with one decoded value before it is stored.
                                if (StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}).equalsIgnoreCase(status) ||
                                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24).equalsIgnoreCase(status) ||
                                        StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}).equalsIgnoreCase(status) ||
                                        StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}).equalsIgnoreCase(status)) {
                                    status = StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{});
                                }
                                ConfigStore.setString(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), status);

                                // Posts a decoded text to AppRuntime once the status has been
                                // stored.
                                AppRuntime.postText(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}));

                                final String appValue = status;

                                // The BlockManager update runs on the main thread. execute runs
                                // before putValue, so the status value is set only after execute
                                // returns.
                                new Handler(Looper.getMainLooper())
                                        .post(new Runnable() {
                                            @Override
                                            public void run() {
                                                BlockManager.getInstance().execute();
                                                BlockManager.getInstance().putValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 47), appValue);
                                            }
                                        });
                            } catch (Exception ex) {
                                LogHelper.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), ex.getMessage());
                            }
                        }
                        // Fallback when no status entry arrived: posts a different decoded text.
                        // Since the flag stays set, this happens once per process.
                        if (!attributionReceived) {
                            attributionReceived = true;
                            AppRuntime.postText(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}));
                        }
                    } catch (Exception ex) {
                        LogHelper.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), ex.getMessage());
                    }
                }
            });
        } catch (Exception ex) {
            LogHelper.debug(LOG_TAG, ex.getMessage());
        }
    }

    /**
     * Sends the second-launch event the first time the app starts on a day other than its first
     * launch day.
     */
    private static void trackLaunchCount(Activity context) {
        try {
            Long firstLaunchTimeMillis = ConfigStore.getLong(KEY_FIRST_LAUNCH_TIME, 0L);
            // The launch counter defaults to 1. Once it reaches 2, the method returns at once, so
            // the second-launch event is attempted at most one time.
            int launchCount = ConfigStore.getInt(KEY_LAUNCH_COUNT_RAW, 1);

            if (launchCount >= 2) {
                LogHelper.debug(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}));
                return;
            }

            long currentTimeMillis = System.currentTimeMillis();
            // On the first run, stores now as the reference time.
            if (firstLaunchTimeMillis == 0L) {
                ConfigStore.setLong(KEY_FIRST_LAUNCH_TIME, currentTimeMillis);
                firstLaunchTimeMillis = currentTimeMillis;
            }
            // On the same day as the reference (as judged by stlMemberwise.isSameDay), copies a
            // stored boolean into KEY_LAUNCH_COUNT_STORE and returns without counting. The check
            // on a later day reads that copied flag.
            if (stlMemberwise.isSameDay(currentTimeMillis, firstLaunchTimeMillis)) {
                LogHelper.debug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80));

                ConfigStore.setBoolean(KEY_LAUNCH_COUNT_STORE, ConfigStore.getBoolean(StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}), false));
                return;
            }

            LogHelper.debug(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}));

            launchCount += 1;
            // On the first launch on a different day, the count goes from 1 to 2. The event fires
            // only if the copied flag is true and the config value under KEY_LAUNCH_COUNT matches
            // a decoded value.
            if (launchCount == 2 && ConfigStore.getBoolean(KEY_LAUNCH_COUNT_STORE, false) && StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}).equals(stlMemberwise.imageSli(KEY_LAUNCH_COUNT))) {
                LogHelper.debug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -80, new byte[]{}, new byte[]{}));
                TenjinSDK sdk = getSdk();
                if (sdk != null) {
                    sdk.eventWithName(KEY_SECOND_LAUNCH_EVENT);
                }
                LogHelper.critical(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}));
            }
            ConfigStore.setInt(KEY_LAUNCH_COUNT_RAW, launchCount);
            // Replaces the reference time with now. Once the stored count is 2, the early return
            // stops later calls before this value is read again.
            ConfigStore.setLong(KEY_FIRST_LAUNCH_TIME, currentTimeMillis);
        } catch (Exception ex) {
            LogHelper.debug(LOG_TAG, ex.getMessage());
        }
    }

    /**
     * Sends purchases only when the config value under KEY_TRANSACTION_APP equals a decoded value.
     * Otherwise it logs and returns.
     */
    public static void trackTransaction(PurchaseEvent purchaseEvent) {
        String status = stlMemberwise.imageSli(KEY_TRANSACTION_APP);
        if (!StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -80, new byte[]{}).equals(status)) {
            LogHelper.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80));
            return;
        }

        LogHelper.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -80));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            // The quantity is fixed at 1. Product id, currency, price, transaction id and order id
            // come from the PurchaseEvent fields.
            sdk.transaction(purchaseEvent.productId,
                    purchaseEvent.currency,
                    1,
                    purchaseEvent.price,
                    purchaseEvent.transactionId,
                    purchaseEvent.orderId);
        }
    }
}
