package velviLin.lockLoc.prefs;

import android.content.SharedPreferences;

import velviLin.lockLoc.cache.config.PrefStore;

/**
 * The settings store ({@link PrefStore}) with its named files typed as {@link SharedPrefsWrapper};
 * the storeX methods store a value.
 */
public class ConfigManager extends PrefStore {

    public static SharedPrefsWrapper getStore(String name) {
        SharedPreferences file = open(name);
        return file == null ? null : new SharedPrefsWrapper(file);
    }

    public static void storeInt(String key, int value) {
        setInt(key, value);
    }

    public static void storeBoolean(String key, boolean value) {
        setBoolean(key, value);
    }
}
