package velviLin.lockLoc.common.prefs;

import android.content.SharedPreferences;

import velviLin.lockLoc.cache.config.PrefStore;
import velviLin.lockLoc.prefs.SharedPrefsWrapper;

/**
 * The settings store ({@link PrefStore}); the checkX methods store a value.
 */
public class PrefsHelper extends PrefStore {

    public static SharedPrefsWrapper getStore(String name) {
        SharedPreferences file = open(name);
        return file == null ? null : new SharedPrefsWrapper(file);
    }

    public static void checkInt(String key, int value) {
        setInt(key, value);
    }

    public static void checkLong(String key, long value) {
        setLong(key, value);
    }

    public static void checkBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    public static void checkString(String key, String value) {
        setString(key, value);
    }
}
