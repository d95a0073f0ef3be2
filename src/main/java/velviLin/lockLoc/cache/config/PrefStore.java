package velviLin.lockLoc.cache.config;

import android.content.Context;
import android.content.SharedPreferences;

import velviLin.lockLoc.cdsb5.config.EncryptedPrefs;

/**
 * The app's settings store over SharedPreferences: one default file for the static getters and
 * setters, and named files through {@link #getStore(String)}.
 * Before {@link #init(Context)} the getters answer their defaults and the setters do nothing.
 */
public class PrefStore {

    protected static Context context;
    private static SharedPreferences prefs;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    protected static SharedPreferences prefs() {
        return prefs;
    }

    /**
     * @param name the file name
     * @return the named store, or null before {@link #init(Context)}.
     */
    public static EncryptedPrefs getStore(String name) {
        SharedPreferences file = open(name);
        return file == null ? null : new EncryptedPrefs(file);
    }

    protected static SharedPreferences open(String name) {
        if (context == null || name == null) {
            return null;
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static long getLong(String key, long defaultValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /**
     * Keys are shared by values of several types, so reads go through the stored object.
     */
    private static Object get(String key) {
        return prefs == null ? null : prefs.getAll().get(key);
    }

    public static void setInt(String key, int value) {
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }

    public static void setLong(String key, long value) {
        if (prefs != null) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public static void setBoolean(String key, boolean value) {
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public static void setString(String key, String value) {
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
