/*
 * Stores ints, longs, booleans and strings through the inherited PrefStore setters, and wraps a
 * named preference file from the inherited open in a SharedPrefsWrapper.
 */
package velviLin.lockLoc.common.prefs;

import android.content.SharedPreferences;

import velviLin.lockLoc.cache.config.PrefStore;
import velviLin.lockLoc.prefs.SharedPrefsWrapper;

/**
 * The settings store ({@link PrefStore}); the storeX methods store a value.
 */
public class PrefsHelper extends PrefStore {

    /**
     * Returns null when open yields no file, so callers must check for null before use.
     */
    public static SharedPrefsWrapper getStore(String name) {
        SharedPreferences file = open(name);
        return file == null ? null : new SharedPrefsWrapper(file);
    }

    public static void storeInt(String key, int value) {
        setInt(key, value);
    }

    public static void storeLong(String key, long value) {
        setLong(key, value);
    }

    public static void storeBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    public static void storeString(String key, String value) {
        setString(key, value);
    }
}
