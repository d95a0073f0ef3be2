/*
 * Reads typed settings by key from a JSON config, falling back to a local store and then to a
 * per-call default. Most public accessors pass a key built by StringDecoder.decode and a literal
 * default to getBoolean, getInt or getFloat. Those delegate to the WithContext variants, which
 * resolve a string through getValue and parse it. getValue asks getFromConfig, which reads
 * identifierDerivedMiddleware.getConfig(), and on an empty result asks stlMemberwise.getFallback,
 * with or without a Context. A separate in-memory map, filled only through put, backs
 * getOrDefault, getWithFallback, getCached, getFromCache and getTimeoutMillis, and getValue never
 * reads it.
 */
package velviLin.busScoSemantics.classHashCopy.encryptedstrings;

import android.content.Context;
import android.text.TextUtils;

import stringcodec.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling.identifierDerivedMiddleware;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * All members are static, so the class is used without instances and the shared map below lives as
 * long as the class is loaded.
 */
public class Clock {
    /**
     * Log tag passed to every DebugLogger call in this class; it is decoded once, when the class
     * initialises.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101));
    /**
     * In-memory key/value store, separate from the config and fallback sources; as a
     * ConcurrentHashMap it may be read and written from several threads without external locking.
     */
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    /**
     * Typed accessors like this one hard-code only the default; the key is decoded again on each
     * call, and the default (here 1.0f) is returned when the resolved string is empty or fails to
     * parse.
     */
    public static float floatSetting1() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 1.0f);
    }

    public static float floatSetting2() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 5.0f);
    }

    /**
     * Boolean accessors hold only the default; resolution and parsing happen in
     * getBooleanWithContext, reached through getBoolean with a null Context.
     */
    public static boolean booleanSetting1() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    /**
     * Skips getValue and calls getFromConfig and the no-Context fallback directly, and has no
     * default of its own: if both give an empty or null string, Boolean.parseBoolean yields false.
     */
    public static boolean booleanSetting2() {
        String strVal = getFromConfig(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), "");
        // TextUtils.isEmpty treats both null and an empty string as empty, so a key present in the
        // config with an empty value still goes to the fallback.
        if (TextUtils.isEmpty(strVal)) {
            strVal = stlMemberwise.getFallback(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}));
        }
        return Boolean.parseBoolean(strVal);
    }

    /**
     * Integer accessors go through getIntWithContext with a null Context; a value such as "4.0" or
     * " 4" fails Integer.parseInt, and the default, here 3, is returned instead.
     */
    public static int intSetting1() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 3);
    }

    public static int intSetting2() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 2);
    }

    public static boolean booleanSetting3() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static boolean booleanSetting4() {
        // With a default of true, only an empty lookup keeps it; a stored "TRUE" gives true
        // because parseBoolean ignores case, but any other text, including "1" or "yes", turns the
        // setting off.
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), true);
    }

    public static int intSetting3() {
        return getInt(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 0);
    }

    public static boolean booleanSetting5() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static boolean booleanSetting6() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static boolean booleanSetting7() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static boolean booleanSetting8() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static float floatSetting3() {
        // Float.parseFloat accepts forms such as "1e-1", " 0.1 " or "0.1f", so each of those
        // yields 0.1f; only an empty or unparsable string returns the 0.1f default.
        return getFloat(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 0.1f);
    }

    /** Reads the value from the remote config first, then from the local fallback. */
    public static String getValue(String key, Context context, String defaultValue) {
        // The config lookup uses an empty default so that a missing key and a failed read both
        // look empty and reach the fallback below.
        String value = getFromConfig(key, "");
        // Logs the key and the raw config result before any fallback is applied.
        DebugLogger.logVerbose(TAG, StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}) + key + StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}) + value);
        String str;
        if (TextUtils.isEmpty(value)) {
            // A null Context selects the one-argument getFallback overload; every typed accessor
            // that passes no Context takes this branch.
            if (context == null) {
                str = stlMemberwise.getFallback(key);
            } else {
                str = stlMemberwise.getFallback(key, context);
            }
            value = str;
            // Logs the fallback result, which replaces the empty config value even when it is
            // itself empty.
            DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)) + str);
        }
        // An empty or null result from both sources yields defaultValue; for example, config
        // missing, fallback empty and defaultValue "x" returns "x".
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public static boolean booleanSetting9() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static boolean booleanSetting10() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), true);
    }

    public static boolean booleanSetting11() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static boolean booleanSetting12() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting4() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 5.0f);
    }

    public static float floatSetting5() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 5.0f);
    }

    public static float floatSetting6() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 1.0f);
    }

    public static float floatSetting7() {
        return getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 5.0f);
    }

    public static boolean booleanSetting13() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), true);
    }

    public static float floatSetting8() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 1.0f);
    }

    public static float floatSetting9() {
        return getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 1.1f);
    }

    public static boolean booleanSetting14() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static boolean booleanSetting15() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static float floatSetting10() {
        // The 300.0f default applies only when both sources are empty or the value is not a float;
        // a stored "45" returns 45.0f.
        return getFloat(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 300.0f);
    }

    public static boolean booleanSetting16() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), true);
    }

    public static boolean booleanSetting17() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static boolean booleanSetting18() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), true);
    }

    /**
     * Reads through getConfig, which gives an empty string on a miss, and substitutes a decoded
     * default here; the outcome matches calling getString2 with that default.
     */
    public static String getLatestString() {
        String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101));
        String wordsConfig = getConfig(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}));
        if (!TextUtils.isEmpty(wordsConfig)) {
            return wordsConfig;
        }
        return defaultValue;
    }

    public static int intSetting4() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 2);
    }

    public static boolean booleanSetting19() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static int intSetting5() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 1);
    }

    public static boolean booleanSetting20() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static String getRawStringAlt() {
        // Both the key and the default are decoded strings; the result is the config value, else
        // the no-Context fallback, else that default.
        return getString2(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)));
    }

    public static boolean booleanSetting21() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting11() {
        // Example: a stored "75" returns 75.0f, a stored "seventy" fails parsing and returns the
        // 50.0f default.
        return getFloat(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 50.0f);
    }

    public static boolean booleanSetting22() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    /**
     * Returns the config value for str as a string, or str2 when the config is null, lacks the
     * key, or the read throws; Android's JSONObject.getString coerces numbers and booleans to
     * text, so a stored 5 comes back as "5".
     */
    public static String getFromConfig(String str, String str2) {
        try {
            JSONObject config = identifierDerivedMiddleware.getConfig();
            if (config != null && config.has(str)) {
                // The config is fetched again for the read; if that second call returns null, the
                // resulting exception is caught below and str2 is returned.
                return identifierDerivedMiddleware.getConfig().getString(str);
            }
            // Logs the missing key before returning the caller's default.
            DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)) + str);
            return str2;
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, e.getMessage());
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)) + e.getMessage());
            return str2;
        }
    }

    public static float floatSetting12() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 5.0f);
    }

    public static float floatSetting13() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 30.0f);
    }

    public static int intSetting6() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 10);
    }

    public static int intSetting7() {
        // Example: with no stored value the result is 230; a stored "-5" is returned as -5 because
        // no range check is applied.
        return getInt(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 230);
    }

    public static int intSetting8() {
        return getInt(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 20);
    }

    public static boolean booleanSetting23() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static boolean booleanSetting24() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static boolean booleanSetting25() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static boolean booleanSetting26() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static boolean booleanSetting27() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), true);
    }

    public static int intSetting9() {
        return getInt(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 1);
    }

    public static boolean booleanSetting28() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static int intSetting10() {
        // A value above Integer.MAX_VALUE, such as "3000000000", fails Integer.parseInt and
        // returns the default 70.
        return getInt(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 70);
    }

    public static boolean booleanSetting29() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting30() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting14() {
        // Negative defaults such as -0.5f pass through unchanged, and the float accessors apply no
        // range check, so a stored "-100" returns -100.0f.
        return getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), -0.5f);
    }

    /**
     * Reads only the in-memory map, never the config or the fallback; the log line reports the
     * key, the cached value and the default.
     */
    public static String getOrDefault(String key, String defaultValue) {
        DebugLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}) + key + StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}) + cache.get(key) + StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}) + defaultValue);
        // A ConcurrentHashMap holds no null values, so a non-null get means the key was put; an
        // empty cached string is returned as is, and only an absent key yields defaultValue.
        return cache.get(key) != null ? cache.get(key) : defaultValue;
    }

    /**
     * Resolves a decoded key from the config, then the no-Context fallback, and returns true
     * whenever the result is not equal to a decoded reference string, including when the fallback
     * gives null, since equals(null) is false.
     */
    public static boolean isNotDefault() {
        String strVal = getFromConfig(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(strVal)) {
            strVal = stlMemberwise.getFallback(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}));
        }
        return !StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}).equals(strVal);
    }

    public static int intSetting11() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 10);
    }

    public static boolean booleanSetting31() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static int intSetting12() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 1);
    }

    public static boolean booleanSetting32() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting33() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), true);
    }

    public static String getRawString() {
        // The decoded default is returned only when neither the config nor the no-Context fallback
        // has a non-empty value.
        return getString2(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)));
    }

    public static float floatSetting15() {
        // Example: a stored "140.5" returns 140.5f; a stored "140,5" fails Float.parseFloat and
        // returns the 140.0f default.
        return getFloat(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 140.0f);
    }

    public static float floatSetting16() {
        return getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 1.0f);
    }

    public static boolean booleanSetting34() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting35() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting36() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), true);
    }

    public static boolean booleanSetting37() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static int intSetting13() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 0);
    }

    public static boolean booleanSetting38() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static float floatSetting17() {
        return getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 1.0f);
    }

    public static boolean booleanSetting39() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting40() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    /**
     * Same lookup as isNotDefault but returns true only on an exact, case-sensitive equals match
     * with a decoded string, so text differing only in letter case does not match and
     * Boolean.parseBoolean is not involved.
     */
    public static boolean booleanSetting41() {
        String strVal = getFromConfig(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(strVal)) {
            strVal = stlMemberwise.getFallback(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}));
        }
        return StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}).equals(strVal);
    }

    public static boolean booleanSetting42() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static int intSetting14() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 3);
    }

    public static float floatSetting18() {
        // The -1.0f default is returned on an empty or unparsable value; a stored "-1" also yields
        // -1.0f, so callers cannot tell the two apart.
        return getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), -1.0f);
    }

    public static float floatSetting19() {
        return getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 0.5f);
    }

    public static float floatSetting20() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 0.9f);
    }

    public static float floatSetting21() {
        return getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 3.0f);
    }

    public static boolean booleanSetting43() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    /**
     * Checks the in-memory map first and asks the no-Context fallback only when the key is absent;
     * the config is never read, a null fallback yields defaultValue, and an empty fallback is
     * returned as is.
     */
    public static String getWithFallback(String key, String defaultValue) {
        String value = cache.get(key);
        if (value == null) {
            value = stlMemberwise.getFallback(key);
        }
        return value != null ? value : defaultValue;
    }

    public static boolean booleanSetting44() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static int intSetting15() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 3);
    }

    public static boolean booleanSetting45() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), true);
    }

    public static boolean booleanSetting46() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting47() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting48() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static int intSetting16() {
        return getInt(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 50);
    }

    public static float floatSetting22() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 2.0f);
    }

    public static boolean booleanSetting49() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting50() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static int intSetting17() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 30);
    }

    /**
     * Only writer of the in-memory map; a later put for the same key replaces the earlier value,
     * and a null key or value makes ConcurrentHashMap throw NullPointerException.
     */
    public static void put(String key, String value) {
        cache.put(key, value);
    }

    public static boolean booleanSetting51() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static boolean booleanSetting52() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), true);
    }

    /**
     * Same as getValue with a null Context, so the fallback uses the one-argument overload.
     */
    public static String getString2(String key, String defaultValue) {
        return getValue(key, null, defaultValue);
    }

    public static boolean booleanSetting53() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting54() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static float floatSetting23() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 1.3f);
    }

    public static boolean booleanSetting55() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), true);
    }

    public static float floatSetting24() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 100.0f);
    }

    public static boolean booleanSetting56() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static int intSetting18() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 50);
    }

    public static boolean booleanSetting57() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting58() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static boolean booleanSetting59() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting25() {
        return getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 30.0f);
    }

    public static float floatSetting26() {
        return getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 300.0f);
    }

    public static boolean booleanSetting60() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting27() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 1.5f);
    }

    public static float floatSetting28() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 1.1f);
    }

    public static boolean booleanSetting61() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static boolean booleanSetting62() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static int intSetting19() {
        return getInt(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 1);
    }

    /** Parses the config value; when it is not positive, tries the local fallback instead. */
    public static int getConfigIntOrFallback() {
        // Stays 0 when the config string fails to parse; if the config parses to zero or less and
        // the fallback then fails to parse, the parsed config value is returned instead.
        int value = 0;
        try {
            // The decoded second argument is what parseInt sees when the key is missing, so a
            // missing key goes through the same positive check as a stored value.
            value = Integer.parseInt(getFromConfig(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{})));
            // Example: config "-3" with fallback "8" gives 8; config "-3" with an empty fallback
            // gives -3; config "7" gives 7 without reading the fallback.
            if (value <= 0) {
                String fallback = stlMemberwise.getFallback(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)));
                if (!TextUtils.isEmpty(fallback)) {
                    value = Integer.parseInt(fallback);
                }
            }
        } catch (NumberFormatException e) {
            // Reached when either parse throws NumberFormatException, which Integer.parseInt
            // raises for non-numeric text and for values outside the int range.
            DebugLogger.logDebug(TAG, StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static float floatSetting29() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 3.0f);
    }

    public static int intSetting20() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 240);
    }

    public static boolean booleanSetting63() {
        // Returns false when the decoded key is missing from both sources or holds anything other
        // than "true" in some letter case.
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static boolean booleanSetting64() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting30() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 0.05f);
    }

    public static int intSetting21() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 2);
    }

    public static boolean booleanSetting65() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting66() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static boolean booleanSetting67() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    public static int intSetting22() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 50);
    }

    public static float floatSetting31() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 0.0f);
    }

    public static float floatSetting32() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 0.4f);
    }

    public static boolean booleanSetting68() {
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    public static boolean booleanSetting69() {
        return getBoolean(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), false);
    }

    /**
     * Returns an empty string when neither source has a value, because getValue replaces an empty
     * result with this default.
     */
    public static String getConfig(String key) {
        return getValue(key, null, "");
    }

    public static boolean isEnabled() {
        // Returns false when the decoded key is missing from both the config and the fallback, or
        // holds text other than "true".
        return getBoolean(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), false);
    }

    /**
     * Unlike getWithFallback there is no default: when the key is absent from the map, the
     * fallback's result is returned unchanged.
     */
    public static String getCached(String key) {
        String value = cache.get(key);
        return value == null ? stlMemberwise.getFallback(key) : value;
    }

    public static double getDouble() {
        // Widening float to double keeps the float's rounding, so a stored "0.1" comes back as
        // 0.10000000149011612 rather than 0.1; the default gives exactly 2.5.
        return (double) getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), 2.5f);
    }

    /**
     * Passes the Context through so the fallback uses the two-argument getFallback overload.
     */
    public static String getConfigWithContext(String key, Context context) {
        return getValue(key, context, "");
    }

    public static int getInt(String str, int i) {
        return getIntWithContext(str, i, null);
    }

    public static double getDoubleValue() {
        return (double) getFloat(StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}), 2.5f);
    }

    /**
     * Starts from defaultValue and returns a parsed int only for a non-empty value; an empty value
     * returns the default without an exception, and a parse failure logs the key and message
     * first.
     */
    public static int getIntWithContext(String key, int defaultValue, Context context) {
        int ret = defaultValue;
        // Both branches end in getValue; the Context test only decides which fallback overload
        // runs.
        String value = context == null ? getValue(key, null, "") : getConfigWithContext(key, context);
        try {
            if (!TextUtils.isEmpty(value)) {
                // Example: "12" returns 12, while "12.5" throws NumberFormatException and the
                // default is returned.
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, e.getMessage());
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)) + key + StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return ret;
    }

    /**
     * Returns null for an absent key; there is no fallback and no default.
     */
    public static String getFromCache(String key) {
        DebugLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}) + key + StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}) + cache.get(key));
        return cache.get(key);
    }

    public static boolean booleanSetting70() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false);
    }

    public static long getDelayMillis() {
        // The int setting is treated as seconds and widened to long before multiplying, so 3 gives
        // 3000 and 3,000,000 gives 3,000,000,000 without int overflow; the default 1 gives 1000.
        long delay = ((long) getInt(StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}), 1)) * 1000;
        DebugLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte)(-101), new byte[]{}) + delay);
        return delay;
    }

    public static float getFloat(String str, float f) {
        return getFloatWithContext(str, f, null);
    }

    /**
     * Mirrors getIntWithContext: empty strings return defaultValue, and a parse failure is logged
     * with the key before the default is returned.
     */
    public static float getFloatWithContext(String key, float defaultValue, Context context) {
        float ret = defaultValue;
        String strVal = context == null ? getValue(key, null, "") : getConfigWithContext(key, context);
        try {
            if (!TextUtils.isEmpty(strVal)) {
                // Float.parseFloat also accepts "NaN" and "Infinity", which are returned as they
                // are rather than replaced by the default.
                return Float.parseFloat(strVal);
            }
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)) + key + StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return ret;
    }

    public static boolean getBoolean(String str, boolean z) {
        return getBooleanWithContext(str, z, null);
    }

    public static boolean getBooleanWithContext(String key, boolean defaultValue, Context context) {
        boolean ret = defaultValue;
        // The resolved value is fetched outside the try, so only the parsing step below is
        // guarded.
        String strVal = context == null ? getValue(key, null, "") : getConfigWithContext(key, context);
        try {
            if (!TextUtils.isEmpty(strVal)) {
                // Boolean.parseBoolean does not throw, so the default applies only when the value
                // is empty; any non-empty text other than "true" in some letter case gives false.
                return Boolean.parseBoolean(strVal);
            }
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, e.getMessage());
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)) + key + StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return ret;
    }

    public static long getTimeoutMillis() {
        long timeoutSeconds;
        try {
            // Reads the in-memory map, not the config: getOrDefault returns a decoded default when
            // the key was never put, and that default is parsed as well.
            timeoutSeconds = (long) Integer.parseInt(getOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101))));
        } catch (NumberFormatException e) {
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)));
            // Any unparsable value, including a cached empty string, falls back to 2 seconds.
            timeoutSeconds = 2;
        }
        // Seconds times 1000 in long arithmetic: a cached "5" gives 5000, a failed parse gives
        // 2000.
        long timeout = timeoutSeconds * 1000;
        DebugLogger.logInfo(TAG, StringDecoder.decode((byte)(-101), new byte[]{}, new byte[]{}) + timeout);
        return timeout;
    }

    public static boolean getFlag(Context context) {
        // Forwards the caller's Context, so the fallback uses the two-argument overload; a null
        // Context behaves exactly like getBoolean.
        return getBooleanWithContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)(-101)), false, context);
    }

    /** @return whether leaving the app exits softly. */
    public static boolean now() {
        // Uses a plain literal key rather than a decoded one; false when neither source holds the
        // key.
        return getBoolean("soft_exit", false);
    }

    public static int getRetryLimit() {
        // Defaults to 3; a non-integer value such as "3.5" also yields 3.
        return getInt("retry_limit", 3);
    }

    public static float getCooldownSeconds() {
        // Defaults to 0f; a stored "1.5" returns 1.5f, and a negative value such as "-2" is
        // returned unchanged.
        return getFloat("cooldown_seconds", 0f);
    }

    public static boolean isCooldownEnabled() {
        // Only "true" in some letter case enables this; a missing key keeps the false default.
        return getBoolean("cooldown_enabled", false);
    }

    /** @return whether attribution events may be sent. */
    public static boolean isNetworkAvailable() {
        // Defaults to true, so events stay enabled when neither source holds the key; any
        // non-empty text other than "true" in some letter case disables them.
        return getBoolean("attribution_events_enabled", true);
    }

    /** @return whether debug events are forwarded to attribution. */
    public static boolean isRemoteEnabled() {
        // Defaults to false, so a non-empty value reading "true" in some letter case is needed to
        // enable forwarding.
        return getBoolean("attribution_debug_events", false);
    }
}
