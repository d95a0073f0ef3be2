/*
 * A singleton that sends design events to the GameAnalytics SDK after initialize has read a
 * non-empty key and secret through stlMemberwise settings. Each tracking method first calls
 * isEnabled, which needs that initialization and an EventFilter that does not block the event
 * name, so calls before initialize are dropped. trackDesignEvent truncates and sanitizes its
 * dynamic value and the event name before joining them, while the other tracking methods send
 * names unchanged. The one instance registers itself with ModuleRegistry when the class is
 * initialized.
 */
package velviLin.busScoSemantics.classHashCopy.analytics;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.blockImmutability.EventFilter;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class AnalyticsWrapper extends AnalyticsTracker {

    private static final String TAG = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 77, new byte[]{});

    public static final String ANALYTICS_TEXT_1 = StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77);
    public static final String ANALYTICS_TEXT_2 = StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{});
    public static final String ANALYTICS_TEXT_3 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 77, new byte[]{});
    public static final String ANALYTICS_TEXT_4 = StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77);
    public static final String ANALYTICS_TEXT_5 = StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{});
    public static final String ANALYTICS_TEXT_6 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 77, new byte[]{});
    public static final String ANALYTICS_TEXT_7 = StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{});
    public static final String ANALYTICS_TEXT_8 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 77, new byte[]{});
    public static final String ANALYTICS_TEXT_9 = StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77);

    /**
     * Created eagerly during class initialization, so any first access to the class, such as
     * getInstance from AnalyticsLoader.preload, runs the constructor and its registration.
     */
    private static final AnalyticsWrapper INSTANCE = new AnalyticsWrapper();

    /**
     * Only initialize sets this, and only after both credentials are non-empty; nothing shown
     * clears it again.
     */
    private boolean initialized = false;

    private AnalyticsWrapper() {
        // The instance passes itself to ModuleRegistry as soon as it is built, before any caller
        // holds a reference.
        ModuleRegistry.registerCallback(StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77), this);
    }

    public static AnalyticsWrapper getInstance() {
        return INSTANCE;
    }

    // Replaces every character outside the allowed set with '_'.
    public static String sanitizeName(String name) {
        // Null or empty input logs an error and yields "" rather than null, which callers can test
        // with TextUtils.isEmpty.
        if (TextUtils.isEmpty(name)) {
            DebugLogger.logError(TAG, StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77));
            return "";
        }

        String allowedCharacters = StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{});
        String sanitizedName = name;

        for (int i = 0; i < name.length(); i++) {
            String currentChar = String.valueOf(name.charAt(i));
            if (!allowedCharacters.contains(currentChar)) {
                DebugLogger.logVerbose(TAG, StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77) + currentChar);
                // String.replace swaps every occurrence of that character in the whole string, so
                // "a b c" with space disallowed becomes "a_b_c" at the first space, and the second
                // space only repeats a no-op replace and its log line.
                sanitizedName = sanitizedName.replace(name.charAt(i), '_');
            }
        }

        DebugLogger.logVerbose(TAG, StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77) + sanitizedName);
        return sanitizedName;
    }

    @Override
    public void trackSession(String sessionName) {
        // Only logs; the session name is not used.
        DebugLogger.logVerbose(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 77, new byte[]{}));
    }

    @Override
    public void trackDesignEvent(String eventName, String dynamicValue) {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{}));

        if (!isEnabled(eventName)) {
            return;
        }

        // A value longer than 32 characters is cut to its first 31, e.g. 40 characters become 31,
        // while one of exactly 32 is kept whole.
        if (!TextUtils.isEmpty(dynamicValue) && dynamicValue.length() > 32) {
            dynamicValue = dynamicValue.substring(0, 31);
        }
        // A null value becomes "" here, so the empty check below decides whether a suffix is
        // appended.
        dynamicValue = sanitizeName(dynamicValue);
        DebugLogger.logVerbose(TAG, StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{}) + dynamicValue);

        // The filter in isEnabled has already seen the raw name; only the name sent to the SDK is
        // sanitized.
        eventName = sanitizeName(eventName);
        String fullEvent = eventName;

        if (!TextUtils.isEmpty(dynamicValue)) {
            fullEvent += StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{}) + dynamicValue;
        }

        GameAnalytics.addDesignEvent(fullEvent);

        DebugLogger.logDebug(TAG, StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77) +
                (!TextUtils.isEmpty(dynamicValue) ? eventName + StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{}) + dynamicValue : eventName));
    }

    // Events are sent only after initialization and only when the filter does not block them.
    public boolean isEnabled(String eventName) {
        if (!initialized) {
            return false;
        }

        if (EventFilter.isBlocked(eventName)) {
            return false;
        }

        return true;
    }

    @Override
    public void trackDesignEventWithValue(String eventName, long value) {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 77, new byte[]{}));

        if (!isEnabled(eventName)) {
            return;
        }

        // The name is not sanitized here, and the value is appended as decimal text, e.g. 5 gives
        // name, separator, "5".
        GameAnalytics.addDesignEvent(eventName + StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 77, new byte[]{}) + value);
    }

    @Override
    public void trackEvent(String eventName, String eventType) {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77));

        if (!isEnabled(eventName)) {
            return;
        }

        // eventType is not used; only the name becomes the event id.
        GameAnalytics.addDesignEvent(eventName);
    }

    @Override
    public void initialize(Activity activity) {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{}));
        try {
            String key = stlMemberwise.getSetting(StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77));
            String secret = stlMemberwise.getSetting(StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{}));

            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)) {
                // Leaving here keeps initialized false, so every tracking call stays disabled.
                return;
            }

            // Set before the SDK calls below, so it stays true even if one of them throws into the
            // catch.
            initialized = true;

            String buildId = stlMemberwise.getSetting(StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 77));
            int deviceInfo = stlMemberwise.getDeviceIntInfo();

            // Only a positive value is appended, e.g. 3 gives buildId, separator, "3"; zero or
            // negative leaves buildId unchanged.
            if (deviceInfo > 0) {
                buildId += StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{}) + deviceInfo;
            }

            // The build string is the app's versionName, a separator, then buildId; getPackageInfo
            // can throw NameNotFoundException, which the catch below absorbs.
            GameAnalytics.configureBuild(activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionName +
                    StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{}) + buildId);

            GameAnalytics.initialize(activity, key, secret);
            DebugLogger.logDebug(TAG, StringDecoder.decodeFirstKey((byte) 77, new byte[]{}, new byte[]{}) + key);
            DebugLogger.logDebug(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 77, new byte[]{}));
        } catch (Exception exception) {
            // Any failure is only logged by its message, and initialize returns normally to its
            // caller.
            DebugLogger.logDebug(AnalyticsWrapper.TAG, exception.getMessage());
        }
    }

    @Override
    public void trackError(String message, String className) {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 77, new byte[]{}));

        // The message serves as both the filter key and the event id; className is not used.
        if (!isEnabled(message)) {
            return;
        }

        GameAnalytics.addDesignEvent(message);
    }

    @Override
    public void trackDesignEventWithCount(String eventName, int count) {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 77, new byte[]{}));

        if (!isEnabled(eventName)) {
            return;
        }

        // Uses the SDK overload that takes a numeric value, so count is passed as a number rather
        // than joined into the event id.
        GameAnalytics.addDesignEvent(eventName, count);
    }
}
