package velviLin.lockLoc.core.prefs;

import android.content.SharedPreferences;

import velviLin.lockLoc.cache.config.PrefStore;

/**
 * The settings store ({@link PrefStore}) with its named files typed as {@link KeyValueStore}.
 */
public class PrefsHelper extends PrefStore {

    public static KeyValueStore getStore(String name) {
        SharedPreferences file = open(name);
        return file == null ? null : new KeyValueStore(file);
    }
}
