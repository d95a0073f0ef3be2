package sdk.storage.prefs;

import velviLin.lockLoc.cache.config.PrefStore;

/**
 * The settings store ({@link PrefStore}) under the name its callers import.
 */
public class KeyValueStore extends PrefStore {

    public static void putAssignment(String key, String value) {
        setString(key, value);
    }
}
