/*
 * A static hub for app-wide values and device facts. Its center is getStringValue(key, context),
 * which works in three stages. It first fills the runtime cache from an encrypted asset when that
 * cache is empty. It then answers a set of special keys with computed device or settings values.
 * For any other key it tries the runtime cache, a string resource, stored preferences and the
 * remote configuration, in that order. init must run first: it stores the context that the
 * no-context overloads fall back on and starts the preference store used by session counting.
 * handleDebug pushes events into the cache and out to the listener lists, and the settings object
 * is built once and kept until clearRemoteCache.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import velviLin.busScoSemantics.classHashCopy.blockImmutability.DialogManager;
import velviLin.busScoSemantics.classHashCopy.storage.ConfigStore;
import velviLin.busScoSemantics.classHashCopy.storage.StoredConfig;
import velviLin.busScoSemantics.classHashCopy.memoryprobe.ProcessMonitor;
import velviLin.busScoSemantics.classHashCopy.optionHard.immutableForDatagram;
import velviLin.busScoSemantics.classHashCopy.cache.CacheHelper;
import velviLin.busScoSemantics.classHashCopy.cache.CryptoUtils;
import velviLin.busScoSemantics.classHashCopy.supProg.magicDeb;
import velviLin.busScoSemantics.classHashCopy.constants.RemoteConfig;
import velviLin.lockLoc.cdsb5.config.EncryptedPrefs;
import velviLin.lockLoc.cache.config.PrefStore;
import velviLin.lockLoc.cache.lockscreen.ScreenKeeper;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.cache.util.JsonWrapper;
import velviLin.lockLoc.cache.util.DeviceChecks;
import velviLin.lockLoc.cache.util.StringUtils;

/**
 * All members are static, so the fields below act as process-wide state shared by every caller of
 * this class; nothing is reset except through the setters and clear methods shown here.
 */
@SuppressLint("NamingConventionWarning")
public class stlMemberwise {

    /**
     * Preference key for the running session count that recordSession reads, increments and writes
     * back on every call.
     */
    public static final String SESSION_COUNT_KEY = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83);
    /**
     * Preference key under which recordSession stores the time of the first session; every later
     * session reads this value back into lastSessionTime instead of taking the current time.
     */
    public static final String isInterstitialShown = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83);
    /**
     * Preference key for the start of the reward window: isRewardShown() writes the current time
     * once, and isRewardWindowOpen measures one day from that stored value.
     */
    public static final String isRewardShown = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{});
    /**
     * Tag used by most LogHelper calls in this class; a few calls log under the package name or
     * class name instead.
     */
    private static final String TAG = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83);
    /**
     * Set while loadRemoteConfig runs, so a nested or overlapping call returns at once instead of
     * decrypting and loading the asset a second time.
     */
    private static boolean configLoading = false;
    private static PowerManager.WakeLock wakeLock = null;
    /**
     * Filled by addChangeListener and called in registration order by handleDebug, but only for
     * events whose key passes its second key check.
     */
    private static List<ChangeListener> changeListeners = new ArrayList<>();
    public static int logLevel = 1;
    public static boolean forceLocal = false;
    /**
     * Set by init; getContext returns it, and every method without a context parameter falls back
     * on it when there is no host activity.
     */
    private static Context appContext;
    /**
     * The single listener that handleDebug calls when both the key and the value of an event match
     * its first check; a new setEventListener call replaces it.
     */
    private static EventListener eventListener;
    /**
     * Set by setOverlayCallbacks and dropped by clearContext; it is package-private, so other
     * classes in this package can read it directly.
     */
    static OverlayCallbacks overlayCallbacks;
    /**
     * Built lazily by getSettingsCache and kept until clearRemoteCache sets it back to null, so
     * configuration changes made after the first build are not seen until then.
     */
    private static JsonWrapper settingsCache = null;
    /**
     * Returned as text by getStringValue for one of its special keys, so setDebugEnabled changes
     * what that lookup reports.
     */
    private static boolean debugEnabled;
    /**
     * Read by updateKeepScreenOn to choose between keeping the screen on and clearing that
     * setting; it starts true.
     */
    private static boolean reportEnabled = true;
    /**
     * Copy of the stored session count, set each time recordSession runs.
     */
    private static int sessionCount = 0;
    /**
     * Time of the first recorded session in milliseconds, or 0 if none was stored.
     */
    private static long lastSessionTime = 0;
    /**
     * When true, one special key in getStringValue returns a fixed value; while false, that key
     * goes through the normal lookup.
     */
    private static boolean ready = false;
    /**
     * Receives the event value from handleDebug for keys that pass its second key check.
     */
    private static LogListener logListener;
    /**
     * Listeners that handleDebug calls with every key/value pair it stores, in registration order,
     * after the cache write.
     */
    private static List<StringPairCallback> logListeners = new ArrayList<>();

    /**
     * Whether less than one day has passed since the time stored under {@link #isRewardShown}.
     * @return true inside that day.
     */
    public static boolean isRewardWindowOpen() {
        // If nothing is stored, the stored time reads as 0, so the difference is the whole epoch
        // time and the result is false; recordSession calls isRewardShown(), so after init a time
        // is normally present.
        Long now = System.currentTimeMillis();
        Long lastRewardTime = PrefStore.getLong(isRewardShown, 0);
        return isWithinOneDay(now, lastRewardTime);
    }

    /**
     * Alias of getStringValue(key), which tries the host activity and then the stored context.
     */
    public static String imageSli(String key) {
        return getStringValue(key);
    }

    /**
     * Alias of getStringValue(key, context) with the caller's context.
     */
    public static String imageSli(String key, Context context) {
        return getStringValue(key, context);
    }

    public static String getFallback(String key) {
        return getStringValue(key);
    }

    public static String getFallback(String key, Context context) {
        return getStringValue(key, context);
    }

    /**
     * Alias of getPackageName(), which uses the stored context and returns "" without one.
     */
    public static String hypMacroScroll() {
        return getPackageName();
    }

    public static String hypMacroScroll(Context context) {
        return getPackageName(context);
    }

    /**
     * Unlike enableReporting, this keeps the given flag, so false clears the screen setting; the
     * activity handed to updateKeepScreenOn is not read there.
     */
    public static void customExplicitExp(boolean enabled) {
        reportEnabled = enabled;
        updateKeepScreenOn(AppRuntime.getHostActivity());
    }

    /**
     * Alias of formatBytes; see that method for how units and fractions are produced.
     */
    public static String formatSize(long size) {
        return formatBytes(size);
    }

    public static String getTimestamp() {
        return getCurrentDateTime();
    }

    /**
     * @return the Android release of the device.
     */
    public static String callBusDe() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Same result as isRewardWindowOpen: true while less than a day has passed since the stored
     * reward time.
     */
    public static boolean isLaunchedWithinDay() {
        return isRewardWindowOpen();
    }

    /**
     * @return the context passed to {@link #init(Context)}.
     */
    public static Context getContext() {
        return appContext;
    }

    /**
     * @return the registered log listener.
     */
    public static LogListener getLogListener() {
        return logListener;
    }

    /**
     * @return the ready flag.
     */
    public static boolean isReady() {
        return ready;
    }

    /**
     * Stores the context, initialises the preference store and records a new session.
     * @param context the context.
     */
    public static void init(Context context) {
        // The context is stored before PrefStore.init and recordSession, and PrefStore must be
        // initialised before recordSession reads and writes the session count, so this order must
        // be kept.
        stlMemberwise.appContext = context;
        PrefStore.init(context);
        recordSession();
    }

    /**
     * Reads a numeric value from the configuration and combines it with the device seed.
     * @return the computed number, 0 without a context.
     */
    public static int getDeviceDigitSum() {
        // The host activity is preferred, then the stored context; 0 is returned only when neither
        // is available.
        Context context = AppRuntime.getHostActivity();
        if (context == null) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
            context = getContext();
        }
        if (context == null) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
            return 0;
        }
        int seed = 0;
        // The configured value is parsed as an integer; if it is missing, empty or not a number,
        // the parse throws, the message is logged and the seed stays 0.
        String serial = getStringValue(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}),
                context.getApplicationContext());
        try {
            seed = Integer.valueOf(serial);
        } catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
        // The device seed and the parsed number both go to DeviceChecks.digitSumModulo, which
        // computes the returned number.
        return DeviceChecks.digitSumModulo(magicDeb.getDeviceSeed(), seed);
    }

    /**
     * @param listener the event listener.
     */
    public static void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    /**
     * @param context the context.
     * @return the display size formatted with width and height.
     */
    public static String getScreenSize(Context context) {
        // The window service gives access to the default display, whose metrics are filled in
        // below.
        WindowManager wm = (WindowManager) context.getSystemService(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics writes the pixel width and height into metrics; the format pattern then
        // receives width first and height second.
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        return String.format(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), width, height);
    }

    /**
     * @return the version name of the app, or "" without a context.
     */
    public static String getVersionName() {
        // Starts as "" so a NameNotFoundException, which is swallowed, still leaves a string to
        // return.
        String versionName = "";
        try {
            Context context = stlMemberwise.getContext();
            if (context == null) {
                LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
                return "";
            }
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // ignored
        }
        return versionName;
    }

    /**
     * Turns reporting on and applies the screen setting on the current activity.
     * @param enabled not used; reporting is always switched on.
     */
    public static void enableReporting(boolean enabled) {
        // The parameter is ignored and reportEnabled becomes true on every call, so this method
        // never clears the screen setting; use customExplicitExp to pass false.
        reportEnabled = true;
        updateKeepScreenOn(AppRuntime.getHostActivity());
    }

    /**
     * @return the language code of the default locale, adjusted for some locales.
     */
    public static String getLanguage() {
        // The language code of the default locale is the starting point; it is returned unchanged
        // unless the prefix check below matches.
        Locale currentLocale = Locale.getDefault();
        String language = currentLocale.getLanguage();

        LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + language);

        // Only languages whose lower-cased code starts with the configured prefix are adjusted.
        if (language.toLowerCase().startsWith(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}))) {
            // Locale.toString includes country and variant after the language, so the checks below
            // can see more than the bare language code.
            String tempLang = Locale.getDefault().toString();
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + tempLang);
            // If the full locale contains none of the three markers, the language is replaced only
            // when a fourth marker is present; if it contains any of the three, the language is
            // replaced with a fixed code.
            if (!tempLang.toLowerCase().contains(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}))
                    && !tempLang.toLowerCase().contains(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}))
                    && !tempLang.toLowerCase().contains(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}))) {
                if (tempLang.toLowerCase().contains(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}))) {
                    language = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{});
                }
            } else {
                language = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{});
            }
        }
        LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + language);
        return language;

    }

    /**
     * Handles a key/value debug event, stores it and notifies the listeners.
     * @param key   the key
     * @param value the value
     */
    public static void handleDebug(String key, String value) {
        // The key must not be null, because contains is called on it before any null handling; a
        // null value is turned into "" only inside the second branch.
        LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + key
                + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + value);
        // Both conditions must hold: the key contains one marker and the value contains another.
        if (key.contains(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}))
                && value.contains(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83))) {
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
            // The preference flag is written before the listener runs, so it is kept even when no
            // event listener is registered.
            PrefStore.setBoolean(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), true);
            if (eventListener != null) {
                eventListener.onEvent();
            }

        }
        // This key check is independent of the first one, so a single event can go through both
        // branches.
        if (key.contains(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}))) {
            if (value == null) {
                // A null value is replaced by "" so the dialog, the log listener and the cache
                // below all receive a string.
                value = "";
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            final String message = value;
            // Show the message on the UI thread, when a host activity is there to show it.
            Activity host = AppRuntime.getHostActivity();
            if (host != null) {
                // runOnUiThread is used because handleDebug can be called from any thread, and the
                // dialog must be shown on the UI thread; without a host activity no dialog is
                // shown, but the listeners still run.
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.getInstance().showMessage(
                                NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -36),
                                message);
                    }
                });
            }
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
            // The log listener gets the value only for events that reach this branch, after the
            // dialog has been posted.
            if (stlMemberwise.logListener != null) {
                stlMemberwise.logListener.onLog(value);
            }
            // The index loop calls each change listener in the order of addChangeListener.
            for (int i = 0; i < changeListeners.size(); i++) {
                changeListeners.get(i).onChange();
            }
        }
        // Every event is cached, whether or not it matched either check, so a later getStringValue
        // for the same key can return this value from the cache.
        CacheHelper.put(key, value);

        // All pair listeners see the key and value after the cache write, so a listener that looks
        // the key up gets the new value.
        for (int i = 0; i < logListeners.size(); i++) {
            logListeners.get(i).onResult(key, value);
        }


    }

    /**
     * Shows the app info dialog on the current activity.
     */
    public static void showAppInfoDialog() {
        // Uses the host activity; when there is none, the overload returns without showing
        // anything.
        showAppInfoDialog(AppRuntime.getHostActivity());
    }

    /**
     * @return the current date formatted with the stored pattern.
     */
    public static String getCurrentDateTime() {
        // 获取当前日期
        Date currentDate = new Date();

        // 指定日期格式
        SimpleDateFormat sdf = new SimpleDateFormat(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));

        // 格式化日期
        return sdf.format(currentDate);
    }

    /**
     * Builds a JSON object of all settings flags, marking the ones not present in the cached value as new.
     * @return the JSON text, "" without flags, null without an activity.
     */
    private static String collectFlags() {
        // Builds the result from scratch on every call; the only state it reads is the settings
        // object and one cached JSON text.
        LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
        JsonWrapper finalObj = new JsonWrapper();
        // buildSettingsMap needs a context, and the host activity is used; without one this
        // returns null, which getStringValue passes on to its caller.
        Activity mActivity = AppRuntime.getHostActivity();
        if (mActivity == null) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
            return null;
        }

        // Map from combined section-and-flag name to its integer value, as built by
        // buildSettingsMap.
        Map<String, Integer> flagMap = buildSettingsMap(mActivity);
        JsonWrapper cacheObj;
        // A previously cached JSON text; when it is empty the comparison starts from an empty
        // object, so every flag is marked new.
        String currentVal = CacheHelper.get(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(currentVal)) {
            cacheObj = new JsonWrapper();
        } else {
            cacheObj = new JsonWrapper(currentVal);
        }
        for (String keyIter : flagMap.keySet()) {
            // Each flag becomes a small object holding its value and a flag telling whether it is
            // new.
            JsonWrapper item = new JsonWrapper();
            item.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), flagMap.get(keyIter));
            boolean isnew = false;
            try {
                // Only the part of the flag name before the first separator match is looked up in
                // the cached object; if that part is absent, the flag is marked new, and any
                // exception here is logged and leaves it not new.
                String[] tmp = keyIter.split(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
                String savedK = tmp[0];
                if (!cacheObj.has(savedK)) {
                    isnew = true;
                }
            } catch (Exception e) {
                LogHelper.debug(TAG, e.getMessage());
            }
            item.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), isnew);
            // getJsonObject stores the inner JSON object rather than the wrapper, so the nested
            // item serialises as an object.
            finalObj.put(keyIter, item.getJsonObject());
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + keyIter
                    + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + item.toString());
        }

        // Only a non-empty result is written to the cache; with no flags nothing is stored and ""
        // is returned.
        if (finalObj.length() > 0) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + finalObj.toString());
            String flagVal = finalObj.toString();
            CacheHelper.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), flagVal);
            return flagVal;
        }
        LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
        return "";
    }

    /**
     * Reads the first two lines of a system file.
     * @return the fields from the third on of the first line, and the third field of the second line.
     */
    private static String[] readProcStats() {
        // The file path comes from a configured string.
        String proc_stat = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83);
        // Both entries start as "", so a failure at any point still returns two strings rather
        // than nulls.
        String[] procState = {"", ""};
        try {
            FileReader fr = new FileReader(proc_stat);
            BufferedReader buffreader = new BufferedReader(fr, 8192);
            // 读取第一行
            String line = buffreader.readLine();
            // The first line is split and every field from index 2 on is appended with a trailing
            // space; for fields f0 to f4 the result is "f2 f3 f4 ".
            String[] list = line.split(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));

            for (int i = 2; i < list.length; i++) {
                procState[0] += list[i] + " ";
            }

            // 读取第二行
            String line2 = buffreader.readLine();
            String[] list2 = line2.split(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
            // Only the third field of the second line is used.
            procState[1] += list2[2];

            buffreader.close();
        } catch (Exception e) {
            // A missing file, a missing line (readLine returns null, so split throws) or a short
            // line is caught here, and whatever was built so far is returned.
            LogHelper.debug(TAG, e.getMessage());
        }
        return procState;
    }

    /**
     * @return the time of the last session.
     */
    public static long getLastSessionTime() {
        return lastSessionTime;
    }

    /**
     * @return the application label, or "" without a context.
     */
    public static String getAppLabel() {
        Context context = getContext();
        if (context == null) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
            return "";
        }
        // loadLabel resolves the label through the package manager, which may give a string
        // resource or a literal label.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        PackageManager packageManager = context.getPackageManager();
        return applicationInfo.loadLabel(packageManager).toString();
    }

    /**
     * @return the package name with the matched characters removed.
     */
    public static String getCompactPackageName() {
        // replaceAll treats the configured pattern as a regular expression and removes every
        // match; without a stored context the package name is "" and so is the result.
        return getPackageName().replaceAll(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), "");
    }

    /**
     * Collects the flag entries of every settings section into one map.
     * @param context the context
     * @return map of section key plus flag name to its value
     */
    public static Map<String, Integer> buildSettingsMap(Context context) {
        // Uses the lazily cached settings object, so the map reflects it until clearRemoteCache is
        // called.
        JsonWrapper setConfig = getSettingsCache(context);
        Map<String, Integer> flags = new HashMap<String, Integer>();
        Iterator<String> keys = setConfig.keys();
        // Each top-level key is a section whose value is an object; empty sections are skipped.
        while (keys.hasNext()) {
            String key = keys.next();
            JsonWrapper subj = setConfig.getJsonWrapper(key);
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + subj.toString());
            if (subj.isEmpty()) {
                continue;
            }
            Iterator<String> subkeys = subj.keys();
            while (subkeys.hasNext()) {
                String subkey = subkeys.next();
                // Only subkeys starting with the configured prefix count; the others are skipped.
                if (!subkey.startsWith(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83))) {
                    continue;
                }
                // Each matching subkey holds an object whose value field gives the flag value.
                JsonWrapper before = subj.getJsonWrapper(subkey);
                // A blank value is stored as 0; otherwise it is parsed as an int, and a
                // non-numeric value throws NumberFormatException out of this method.
                if (!StringUtils.isBlank(before.getString(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{})))) {
                    // The flag name is the section key followed by the subkey with every
                    // occurrence of the prefix removed; for section S and subkey P+N with prefix P
                    // the name is S+N, and a repeated name keeps the last value.
                    flags.put(key + subkey.replace(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83), ""),
                            Integer.parseInt(before.getString(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}))));
                } else {
                    flags.put(key + subkey.replace(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83), ""), 0);
                }

            }
        }
        LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + flags.toString());
        return flags;
    }

    /**
     * @return the package name, or "" without a context.
     */
    public static String getPackageName() {
        // Uses only the stored context, not the host activity.
        Context context = getContext();
        if (context == null) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
            return "";
        }
        return context.getPackageName();
    }

    /**
     * Loads the key/value pairs of the cached configuration file into the runtime cache.
     * @param context the context
     */
    private static void loadRemoteConfig(Context context) {
        // Returns at once while a load is already in progress.
        if (configLoading) {
            return;
        }
        configLoading = true;
        String packageName = getPackageName(context);
        // The asset path is derived from the package name, and CryptoUtils decrypts that asset
        // into text.
        String keyFilePath = CryptoUtils.buildKeyedPath(packageName);
        String content = CryptoUtils.decryptAsset(context, keyFilePath);
        try {
            // Each top-level entry goes into the runtime cache; getString also returns non-string
            // values as text.
            JSONObject obj = new JSONObject(content);
            Iterator<String> keyIt = obj.keys();
            while (keyIt.hasNext()) {
                String key = keyIt.next();
                LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + key);
                String v = obj.getString(key);
                LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + v);
                CacheHelper.put(key, v);
            }
        } catch (JSONException e) {
            LogHelper.debug(TAG, e.getMessage());
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
        }
        // Cleared after both success and a JSONException so later loads can run.
        configLoading = false;
    }

    /**
     * @return always null.
     */
    public static String getPlaceholderId() {
        return null;
    }

    /**
     * Looks up a value using the current activity, or the stored context if there is none.
     * @param key the key
     * @return the value, null without a context.
     */
    public static String getStringValue(String key) {
        // The host activity is tried first, then the stored context; null is returned only when
        // neither exists.
        Context context = AppRuntime.getHostActivity();
        if (context == null) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
            context = getContext();
        }
        if (context == null) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
            return null;
        }
        // All real work happens in the two-argument overload.
        return getStringValue(key, context);
    }

    /**
     * Drops the cached settings object.
     */
    public static void clearRemoteCache() {
        // The next getSettingsCache call rebuilds the object from the configuration.
        settingsCache = null;
    }

    /**
     * @return device and app information as JSON text, "" on failure.
     */
    public static String buildDeviceInfoJson() {
        try {
            // Only the stored context is used here, not the host activity; without it the result
            // is "".
            Context context = getContext();
            if (context == null) {
                LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
                return "";
            }

            // The telephony service gives the SIM operator name below.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
            String manufacturer = Build.BRAND;
            String model = Build.MODEL;


            String operator = tm.getSimOperatorName();
            // Only the first two entries of the memory info array are used.
            String[] meminfo = ProcessMonitor.getMemoryInfo(context);
            // Two strings from readProcStats, each "" if the file could not be read.
            String[] proc = readProcStats();
            // A default value that is replaced when immutableForDatagram.targetManipulator()
            // returns true, then logged and written into the JSON.
            String isProjectEnvironment = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83);
            if (immutableForDatagram.targetManipulator()) {
                isProjectEnvironment = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83);
            }
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + isProjectEnvironment);

            // Fields are written in a fixed order; JSONObject.put replaces an earlier value if a
            // key repeats.
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), manufacturer);
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83), model);
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83), Build.VERSION.RELEASE);
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), operator);
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83), meminfo[0]);
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), meminfo[1]);
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83), proc[0]);
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), proc[1]);

            // Concatenating with "" turns the package name and version code into text.
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), "" + getPackageName());
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), "" + getVersionCode());
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), isProjectEnvironment);
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), getScreenSize(context));
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), getGlEsVersion(context));
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83), ProcessMonitor.getProcessMemory(context));
            deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), getTimezoneOffset());
            // The stored configuration fields are added only when ConfigStore has a configuration.
            StoredConfig config = ConfigStore.getConfig();
            if (config != null) {
                deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), config.getId());
                deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83), config.getCount());
                deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), config.getTimestamp());
                deviceInfo.put(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), config.getExtra());
            }
            return deviceInfo.toString();
        } catch (Exception e) {
            LogHelper.debug(stlMemberwise.class.getName(),
                    String.format(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), e));
            return "";
        }
    }

    /**
     * @param notifier the log listener.
     */
    public static void setLogListenerStatic(LogListener notifier) {
        logListener = notifier;
    }

    /**
     * Reads a value directly from the cached configuration file.
     * @param key     the key
     * @param context the context
     * @return the value, or null if missing or unreadable.
     */
    public static String getStoredStringValue(String key, Context context) {
        // The asset is decrypted and parsed on every call, unlike getStringValue, which reads
        // through the runtime cache.
        String packageName = getPackageName(context);
        String keyFilePath = CryptoUtils.buildKeyedPath(packageName);
        String content = CryptoUtils.decryptAsset(context, keyFilePath);
        String value = null;
        try {
            JSONObject obj = new JSONObject(content);
            if (obj.has(key)) {
                // optString turns non-string values into text; a missing key leaves value null.
                value = obj.optString(key);
                LogHelper.critical(getPackageName(context),
                        NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + key + " " + value);
            } else {
                LogHelper.critical(getPackageName(context),
                        NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + key);
            }
        } catch (JSONException e) {
            LogHelper.debug(TAG, e.getMessage());
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
        }
        return value;
    }

    /**
     * @param input the text to hash.
     * @return the digest as lower-case hex, "" for empty input or an unknown algorithm.
     */
    public static String digestHex(String input) {
        // Empty or null input returns "" without hashing.
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        try {
            // The digest algorithm name comes from a configured string; an unknown name ends in
            // the catch below.
            MessageDigest md = MessageDigest.getInstance(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
            // getBytes without a charset uses the platform default, which on Android is UTF-8.
            byte[] byteArray = input.getBytes();
            byte[] md5Bytes = md.digest(byteArray);
            String returnVal = "";
            int i = 0;

            for (int length = md5Bytes.length; i < length; i++) {
                // Masking with 0xFF turns the signed byte into 0 to 255, so byte -1 becomes 255
                // and prints as "ff" rather than a negative value.
                int v = md5Bytes[i] & 0xFF;
                String converted = Integer.toHexString(v);
                // Values below 16 give a single hex digit, so a prefix is added to keep each byte
                // at two characters; for example, 10 gives "a" and is padded.
                if (converted.length() == 1) {
                    // 假若是十六进制是一位数字的话,前面加上一个0.
                    converted = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + converted;
                }
                returnVal += converted;
            }
            return returnVal;
        } catch (NoSuchAlgorithmException e) {
            LogHelper.debug(TAG, e.getMessage());
        }
        return "";
    }

    /**
     * @return the debug flag.
     */
    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * @return the number of recorded sessions.
     */
    public static int getSessionCount() {
        return sessionCount;
    }

    /**
     * @return the version code of the app, or 0 without a context.
     */
    public static int getVersionCode() {
        // Starts at 0 so a swallowed NameNotFoundException still returns a number.
        int versionCode = 0;
        try {
            Context context = stlMemberwise.getContext();
            if (context == null) {
                LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
                return 0;
            }
            // versionCode is the int field of PackageInfo; larger codes held only in the long
            // version are not reflected.
            versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // ignored
        }
        return versionCode;
    }

    /**
     * Formats a configured pattern with the package name, falling back to a second pattern.
     * @return the formatted value.
     */
    public static String getFormattedPackageValue() {
        // This first lookup runs before the context check and uses the host activity or the stored
        // context.
        String preFormat = getStringValue(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
        try {
            Context context = getContext();
            if (context == null) {
                LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
                return "";
            }
            // 指定要访问的包名
            String packageName = context.getPackageName();
            // If the first pattern is empty, a second pattern is looked up and formatted only when
            // it is not empty, so the result can be "", or null if the lookup had no context.
            if (TextUtils.isEmpty(preFormat)) {
                preFormat = getStringValue(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
                if (!TextUtils.isEmpty(preFormat)) {
                    preFormat = String.format(preFormat, packageName);
                }
            } else {
                // The package name is the only format argument; if formatting throws, the catch
                // leaves preFormat as the unformatted pattern, and that is returned.
                preFormat = String.format(preFormat, packageName);
            }
        } catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
        }
        return preFormat;
    }

    /**
     * @param i a size in bytes.
     * @return the size with a unit suffix.
     */
    public static String formatBytes(long i) {
        long ii = i;
        // Below 1024 the number is returned as it is, followed by the first unit suffix; this also
        // covers negative input.
        if (ii < 1024) {
            return String.valueOf(ii) + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{});
        }
        // One division by 1024 moves to the next unit; for example, 2048 becomes 2 with the second
        // unit suffix.
        ii = ii / 1024;
        if (ii < 1024) {
            return String.valueOf(ii) + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83);
        }
        ii = ii / 1024;
        if (ii < 1024) {
            // Because v is ii times 100, v % 100 is always 0; for example, 5 × 1024 × 1024 bytes
            // prints as 5, the separator, then 0.
            long v = ii * 100;
            return String.valueOf(v / 100) + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{})
                    + String.valueOf(v % 100) + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{});
        }
        // ii is still in the previous unit here, so ii × 100 / 1024 gives hundredths of the next
        // unit; for example, 1536 gives 150, printed as 1, the separator, then 50, and 105 prints
        // as 1, separator, 5 with no leading zero.
        ii = (ii * 100) / 1024;
        return String.valueOf(ii / 100) + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{})
                + String.valueOf(ii % 100) + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{});
    }

    /**
     * Increments the stored session count; the first session stores its time, later ones load it.
     */
    public static void recordSession() {
        LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));

        // The stored count is read, incremented and written back on every call, and init calls
        // this, so each init counts as one session.
        sessionCount = PrefStore.getInt(SESSION_COUNT_KEY, 0) + 1;
        PrefStore.setInt(SESSION_COUNT_KEY, sessionCount);
        // Only the first session stores the current time; every later one reads the stored time,
        // which is 0 if it is missing.
        if (sessionCount == 1) {
            lastSessionTime = System.currentTimeMillis();
            PrefStore.setLong(isInterstitialShown, lastSessionTime);
        } else {
            lastSessionTime = PrefStore.getLong(isInterstitialShown, 0);
        }
        // Also starts the reward window if it has not been started yet.
        isRewardShown();
    }

    /**
     * Parses the given JSON text and returns one of its child objects.
     * @param context the context
     * @param key     the JSON text
     * @return the child object as text, null for empty input.
     */
    public static String getCachedSource(Context context, String key) {
        // The parameter named key holds JSON text, not a key; the context is not used.
        LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + key);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The text is parsed, and the child object under a fixed name is returned in serialised
        // form.
        JsonWrapper obj = new JsonWrapper(key);
        JsonWrapper srcObj = obj.getJsonWrapper(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
        LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + srcObj.toString());
        LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + srcObj.toString());
        return srcObj.toString();
    }

    /**
     * Looks up the key with the current language appended, falling back to a default suffix.
     * @param key     the key
     * @param context the context
     * @return the value
     */
    public static String getLocalizedValue(String key, Context context) {
        // The localised key is the key, a separator and the language code from getLanguage; for
        // key k and language en, k plus separator plus en is tried first.
        String language = getLanguage();
        String storedA = getStringValue(key + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + language, context);
        // An empty or null localised value falls back to the key with a default suffix.
        return TextUtils.isEmpty(storedA)
                ? getStringValue(key + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), context)
                : storedA;
    }

    /**
     * @return the registered event listener.
     */
    public static EventListener getEventListener() {
        return eventListener;
    }

    /**
     * Queries the given content uri on the current activity and reads one column of the first row.
     * @param contentUri the content uri
     * @return the column value, null without an activity.
     */
    public static String getRealPathFromUri(Uri contentUri) {
        // Without a host activity no query is made and null is returned.
        Activity activity = AppRuntime.getHostActivity();
        if (activity == null) {
            return null;
        }
        String[] proj = new String[]{};
        // An empty projection is passed, and managedQuery ties the cursor to the activity's
        // lifecycle, so it is not closed here.
        Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);
        // getColumnIndexOrThrow throws IllegalArgumentException if the named column is not in the
        // cursor.
        int column_index = cursor
                .getColumnIndexOrThrow(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    public static native int portCloneSolu();

    /**
     * Stores the current time under {@link #isRewardShown} if nothing is stored yet.
     */
    public static void isRewardShown() {
        // A stored 0 counts as unset, so the window start is written only once and later calls
        // leave it unchanged.
        String key = stlMemberwise.isRewardShown;
        if (PrefStore.getLong(key, 0) == 0) {
            PrefStore.setLong(key, System.currentTimeMillis());
        }
    }

    public static void onReferLink() {

    }

    /**
     * Runs the delayed call on the current activity.
     */
    public static void postDelayedCall() {
        // Uses the host activity; with none, the overload returns without posting anything.
        postDelayedCall(AppRuntime.getHostActivity());
    }

    /**
     * Applies or clears the screen setting depending on the reporting flag.
     * @param act not used.
     */
    public static void updateKeepScreenOn(Activity act) {
        try {
            // The flag is logged before it is applied.
            LogHelper.info(stlMemberwise.class.getName(),
                    String.format(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), reportEnabled));

            // true keeps the screen on through ScreenKeeper; false clears that setting.
            if (true == reportEnabled) {
                ScreenKeeper.getInstance().setKeepScreenOn();
            } else {
                ScreenKeeper.getInstance().clearKeepScreenOn();
            }
        } catch (Throwable t) {
            LogHelper.debug(TAG, t.getMessage());
        }
    }

    /**
     * Left-pads the decimal number with zeros to pad digits and never cuts it; pad 2 turns 5 into
     * "05" and leaves 123 as "123". Callers pass only non-negative numbers.
     */
    private static void appendPadded(StringBuilder builder, int pad, int number) {
        String numberStr = Integer.toString(number);
        for (int i = 0, len = pad - numberStr.length(); i < len; i++) {
            builder.append('0');
        }
        builder.append(numberStr);
    }

    /**
     * @param time           the current time in milliseconds.
     * @param lastRewardTime the earlier time in milliseconds.
     * @return whether the difference is less than one day.
     */
    public static boolean isWithinOneDay(Long time, Long lastRewardTime) {
        // 86,400,000 milliseconds fits in an int, so the product does not overflow before being
        // widened.
        long millisPerDay = 24 * 60 * 60 * 1000;
        // A stored time in the future gives a negative difference and so returns true; null
        // arguments throw on unboxing.
        return time - lastRewardTime < millisPerDay;
    }

    /**
     * @return the country of the configured locale, or "" on failure.
     */
    public static String getCountryCode() {
        try {
            Context context = getContext();
            if (context == null) {
                LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
                return "";
            }
            // Uses the locale field of the resource configuration, which can have an empty
            // country.
            return context.getResources().getConfiguration().locale.getCountry();
        } catch (Exception e) {
            LogHelper.debug(stlMemberwise.class.getName(),
                    String.format(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), e));
            return "";
        }
    }

    /**
     * @return the raw offset of the default time zone, as sign, hours, ':' and minutes.
     */
    public static String getTimezoneOffset() {
        // The raw offset ignores daylight saving, so a zone at +5:30 gives "+05:30" all year.
        return formatTimezone(false, true, TimeZone.getDefault().getRawOffset());
    }

    /**
     * @param context the context
     * @return the OpenGL ES version of the device.
     */
    private static String getGlEsVersion(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
        // getDeviceConfigurationInfo reports the OpenGL ES version the device supports as text.
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        return info.getGlEsVersion();
    }

    /**
     * Builds the settings object once from the default source and overlays the configured settings.
     * @param context the context
     * @return the cached settings object
     */
    public static JsonWrapper getSettingsCache(Context context) {
        // Built once and reused; only clearRemoteCache forces a rebuild.
        if (settingsCache == null) {
            // Configured settings text that is laid over the defaults below; empty means defaults
            // only.
            String settings = getStringValue(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), context);
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + settings);
            // The defaults come from another configured value, which getCachedSource parses before
            // taking one of its child objects.
            String defaltConf = getCachedSource(context,
                    getStringValue(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), context));
            settingsCache = new JsonWrapper(defaltConf);
            if (!TextUtils.isEmpty(settings)) {
                JsonWrapper jsonObj2 = new JsonWrapper(settings);
                Iterator<String> mit = jsonObj2.keys();
                while (mit.hasNext()) {
                    String name = mit.next();
                    LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + name);
                    // Overlaying replaces whole top-level sections rather than merging them:
                    // defaults {a:{...}, b:{p:1}} with settings {b:{q:2}} leave b as {q:2}.
                    settingsCache.put(name, jsonObj2.getValue(name));
                }
            }
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + settingsCache);
        }

        return settingsCache;
    }

    /**
     * Formats a time zone offset.
     * @param including     whether to put a prefix in front.
     * @param withSeparator whether to put ':' between hours and minutes.
     * @param offsetMillis  the offset in milliseconds.
     * @return the formatted offset.
     */
    public static String formatTimezone(boolean including, boolean withSeparator, int offsetMillis) {
        // Integer division drops seconds, leaving whole minutes.
        int offset = offsetMillis / (1000 * 60);
        // 43 and 45 are the ASCII codes for '+' and '-'; a negative offset is made positive after
        // the sign is chosen.
        char sign = 43;
        if (offset < 0) {
            sign = 45;
            offset = -offset;
        }

        // Pre-allocate maximum size
        final StringBuilder builder = new StringBuilder(9);
        // The optional prefix comes before the sign.
        if (including) {
            builder.append(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
        }
        builder.append(sign);
        // An offset of -19,800,000 ms gives -330 minutes, so the sign is '-', and the hours and
        // minutes become 05 and 30; with the separator the result is "-05:30".
        appendPadded(builder, 2, offset / 60);
        if (withSeparator) { // separator
            builder.append(':');
        }
        // -- minute --
        appendPadded(builder, 2, offset % 60);
        return builder.toString();
    }

    /**
     * @param change the listener to add.
     */
    public static void addChangeListener(ChangeListener change) {
        // Duplicates are allowed and are called once per registration; this class has no method to
        // remove them.
        changeListeners.add(change);
    }

    /**
     * @param key the key
     * @return the value parsed as a JSON object, null if empty or invalid.
     */
    public static JSONObject parseJsonObject(String key) {
        // A null or "" value gives null, as does invalid JSON after it is logged.
        String valStr = getStringValue(key);
        if (valStr == null || valStr.equals("")) {
            return null;
        }
        JSONObject valObj = null;
        try {
            valObj = new JSONObject(valStr);
        } catch (JSONException e) {
            LogHelper.debug(TAG, e.getMessage());
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + key
                    + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + e.getMessage());
            return null;
        }
        return valObj;
    }

    /**
     * @param r the ready flag.
     */
    public static void setReady(boolean r) {
        ready = r;
    }

    /**
     * Drops the overlay callbacks once the overlay is closed.
     */
    public static void clearContext() {
        // Only the overlay callbacks are dropped; the stored context stays.
        overlayCallbacks = null;
    }

    /**
     * @param overlayCallbacks the overlay callbacks.
     */
    public static void setOverlayCallbacks(OverlayCallbacks overlayCallbacks) {
        stlMemberwise.overlayCallbacks = overlayCallbacks;
    }

    /**
     * @param key the key
     * @return the value parsed as a JSON array of strings, null if empty or invalid.
     */
    public static List<String> parseStringList(String key) {
        String valStr = getStringValue(key);
        if (valStr == null || valStr.equals("")) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        try {
            final JSONArray jsonArray = new JSONArray(valStr);
            // getString returns non-string elements as text; any failure discards the partial list
            // and returns null.
            for (int i = 0; i < jsonArray.length(); i++) {
                final String line = jsonArray.getString(i);
                list.add(line);
            }
        } catch (JSONException e) {
            LogHelper.debug(TAG, e.getMessage());
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + key
                    + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + e.getMessage());
            return null;
        }
        return list;
    }

    /**
     * @param callback the listener to remove.
     * @return whether it was registered.
     */
    public static boolean removeLogListener(StringPairCallback callback) {
        // Removes the first equal entry only, so a listener added twice stays registered once.
        return logListeners.remove(callback);
    }

    /**
     * @param curEnabled the debug flag.
     */
    public static void setDebugEnabled(boolean curEnabled) {
        debugEnabled = curEnabled;
    }

    /**
     * @param act the activity whose UI thread runs the call; nothing happens if null.
     */
    public static void postDelayedCall(Activity act) {
        // Returns without posting when there is no activity.
        if (act == null) {
            return;
        }
        // The runnable is posted to the activity's UI thread rather than run on the calling
        // thread.
        act.runOnUiThread(new DelayedCallRunnable());
    }

    /**
     * @param context the context
     * @return the package name, or "" without a context.
     */
    public static String getPackageName(Context context) {
        // Unlike the no-argument overload, this uses only the given context.
        if (context == null) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
            return "";
        }
        return context.getPackageName();
    }

    /**
     * @param listener the listener to add.
     * @return whether it was added.
     */
    public static boolean addLogListener(StringPairCallback listener) {
        // Duplicates are allowed, so a listener added twice is called twice for each event.
        return logListeners.add(listener);
    }

    /**
     * @param context the context
     * @return the version name of the app, or "" if it cannot be found.
     */
    public static String getVersionName(Context context) {
        try {
            // The context must not be null; only NameNotFoundException is caught.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @param act the activity to show the dialog on; nothing happens if null.
     */
    public static void showAppInfoDialog(final Activity act) {
        if (act == null) {
            return;
        }
        // The dialog runnable is posted to the activity's UI thread.
        act.runOnUiThread(new AppInfoDialog());
    }

    /**
     * Resolves a value: special keys are computed, others come from the runtime cache, string
     * resources, stored preferences or the remote configuration, in that order.
     * @param key     the key
     * @param context the context
     * @return the value, "" if none is found, null without a context or key.
     */
    public static String getStringValue(String key, Context context) {
        // A null context or an empty key returns null before any lookup, while an unknown key ends
        // in "".
        if (context == null) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}));
            return null;
        }
        if (key == null || key.isEmpty()) {
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
            return null;
        }

        // The asset is loaded only while the runtime cache is empty; if it adds nothing, every
        // call tries again.
        if (CacheHelper.size() == 0) {
            loadRemoteConfig(context);
        }

        // Special keys are compared in order and the first match wins; except for the flags key,
        // they never read the runtime cache.
        if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83))) {
            String val = getCountryCode();
            // Each special value is trimmed when it is not null before it is returned.
            if (val != null) {
                val = val.trim();
            }
            return val;
        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83))) {
            String val = buildDeviceInfoJson();
            if (val != null) {
                val = val.trim();
            }
            return val;
        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}))) {
            // The choice reads another setting through the no-context overload, so it uses the
            // host activity or the stored context, not the context passed in.
            String key2 = getStringValue(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
            String realVal;
            // One configured value selects magicDeb.buildFallbackId; any other value, including
            // null, selects magicDeb.getDeviceId.
            if (NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}).equals(key2)) {
                realVal = magicDeb.buildFallbackId(context);
            } else {
                realVal = magicDeb.getDeviceId(context);
            }
            if (realVal != null) {
                realVal = realVal.trim();
            }
            return realVal;

        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}))) {
            // Same kind of switch, but it returns one of two configured strings.
            String key2 = getStringValue(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
            String realVal;
            if (NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}).equals(key2)) {
                realVal = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{});
            } else {
                realVal = NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{});
            }
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + realVal);
            return realVal;
        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}))) {
            String realVal = "" + DeviceChecks.isTestSigned();
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + realVal);
            return realVal;
        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83))) {
            // getAndroidId caches the id in the encrypted store, so later calls return that stored
            // copy.
            String realVal = getAndroidId(context);
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + realVal);
            return realVal;

        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}))) {
            String realVal = "" + DeviceChecks.isDevSettingsEnabled(context);
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + realVal);
            return realVal;

        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83))) {
            String realVal = "" + immutableForDatagram.hasEthernetTransport();
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + realVal);
            return realVal;
        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}))) {
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
            String realVal = "" + DeviceChecks.isEmulator(context);
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + realVal);
            return realVal;
        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83))) {
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
            String realVal = "" + isDebugEnabled();
            LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + realVal);
            return realVal;
        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}))) {
            // The flags key returns its cached value when there is one and otherwise collects the
            // flags again, which gives "" with no flags and null with no activity.
            String value = CacheHelper.get(key);
            if (value != null) {
                value = value.trim();
            }
            // Without a cached value the flags are collected from the settings.
            if (value == null) {
                value = collectFlags();
            }
            return value;

        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83))) {
            return PlaceholderHelper.logPlaceholder(context);
        } else if (key.equals(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{})) && ready) {
            return NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{});
        }

        // Normal path: a cached value is trimmed, and a blank one counts as missing.
        String value = CacheHelper.get(key);
        if (value != null) {
            value = value.trim();
        }
        if (!TextUtils.isEmpty(value)) {
            LogHelper.critical(getPackageName(context),
                    NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + key + " " + value);
            return value;
        }

        LogHelper.critical(getPackageName(context),
                NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}) + key);
        // getIdentifier looks up a resource named after the key in this package and returns 0 when
        // there is none.
        int id = context.getResources().getIdentifier(key,
                NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), context.getPackageName());
        if (id > 0) {
            value = context.getResources().getString(id);
            // The raw resource string is cached before trimming, and only the returned copy is
            // trimmed.
            CacheHelper.put(key, value);
            LogHelper.debug(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + key
                    + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + value);
            if (value != null) {
                value = value.trim();
            }
            return value;
        } else {
            // Stored preferences are tried next and returned untrimmed when they are not empty.
            String storeValue = PrefStore.getString(key, "");
            if (!TextUtils.isEmpty(storeValue)) {
                LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + key
                        + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + storeValue);
                return storeValue;
            }

            // The remote configuration is the last source, with "" as its default.
            value = RemoteConfig.lookupOrDefault(key, "");
            if (!TextUtils.isEmpty(value)) {
                LogHelper.critical(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + key
                        + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + value);
                return value;
            }

            LogHelper.info(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83) + key
                    + NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + value);

            // No source had a value, so "" is returned rather than null.
            return "";
        }
    }

    /**
     * Writes a value to the encrypted preference store, if it is available.
     * @param context the context
     * @param key     the key
     * @param value   the value
     */
    public static void setStoredValue(Context context, String key, String value) {
        // The context is not used; when the named encrypted store is not available, the value is
        // not written.
        EncryptedPrefs prefs = PrefStore.getStore(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
        if (prefs != null) {
            prefs.putString(key, value);
        }
    }

    /**
     * Reads a value from the encrypted preference store.
     * @param context the context
     * @param key     the key
     * @return the value, or null if the store is not available.
     */
    private static String getStoredValue(Context context, String key) {
        EncryptedPrefs prefs = PrefStore.getStore(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
        // Returns null both when the store is missing and when the key has no value.
        return prefs != null ? prefs.getString(key, null) : null;
    }

    /**
     * Counts the call and checks it against the configured limit.
     * @param activity the activity
     * @return false if ads are disabled or the limit is exceeded.
     */
    public static boolean shouldShowAd(Activity activity) {
        // With ads disabled, false is returned before the counter is touched.
        if (!RemoteConfig.isAdsEnabled()) {
            LogHelper.info(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
            return false;
        }
        // The counter is incremented and written back on every call, even when the result is
        // false, and it is not reset here; with a sample count of 3, calls 1 to 3 return true and
        // call 4 returns false.
        int countA = PrefStore.getInt(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), 0);
        countA = countA + 1;
        PrefStore.setInt(NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}), countA);
        int sampleNumber = RemoteConfig.getSampleCount();
        if (countA > sampleNumber) {
            LogHelper.info(TAG, NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.EvzSAoY((byte) -83, new byte[]{}, new byte[]{}) + countA);
            return false;
        }
        return true;
    }

    /**
     * Returns the stored id, or reads it from the secure settings and stores it.
     * @param context the context
     * @return the id, or "" if none is found.
     */
    public static String getAndroidId(Context context) {
        try {
            // The stored copy is checked first, so after one success the secure settings value is
            // not read again.
            String androidID = getStoredValue(context,
                    NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}));
            if (!TextUtils.isEmpty(androidID)) {
                return androidID;
            }
            // The secure settings value is stored only when it is not empty; otherwise "" is
            // returned and the next call reads the settings again.
            androidID = Settings.Secure.getString(context.getContentResolver(),
                    NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.pyfVpNU2JNiH4XILJt(new byte[]{}, new byte[]{}, (byte) -83));
            if (!TextUtils.isEmpty(androidID)) {
                setStoredValue(context,
                        NbrYi2EpJ_p0XILce3H.eqwQmlDePJAITsT44_j_2.lzb5JA8i_dg(new byte[]{}, (byte) -83, new byte[]{}), androidID);
                return androidID;
            }
        } catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
        }
        return "";
    }

    /**
     * Receives the value of a handled debug event.
     */
    public interface LogListener {
        /**
         * @param log the value.
         */
        void onLog(String log);
    }

    /**
     * Notified by {@link #handleDebug(String, String)} for matching events.
     */
    public interface EventListener {
        /**
         * Called with no arguments after the preference flag is set.
         */
        void onEvent();
    }

    /**
     * Notified by {@link #handleDebug(String, String)} for matching keys.
     */
    public interface ChangeListener {
        /**
         * Called with no arguments, after the log listener, for each event that passes the second
         * key check.
         */
        void onChange();
    }


}
