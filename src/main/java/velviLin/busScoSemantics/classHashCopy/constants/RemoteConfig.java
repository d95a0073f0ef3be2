package velviLin.busScoSemantics.classHashCopy.constants;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.Clock;

/**
 * The remote configuration ({@link Clock}) under the name these callers import, with the named
 * settings they read. {@link #lookupOrDefault} reads the remote values alone: the app's settings
 * lookup ends with it.
 */
public class RemoteConfig extends Clock {

    public static String lookupOrDefault(String key, String defaultValue) {
        return getOrDefault(key, defaultValue);
    }

    public static void putValue(String key, String value) {
        put(key, value);
    }

    public static boolean isAdsEnabled() {
        return getBoolean("ads_enabled", true);
    }

    public static int getSampleCount() {
        return getInt("sample_count", Integer.MAX_VALUE);
    }

    public static boolean isOfflineAllowed() {
        return getBoolean("offline_allowed", false);
    }

    public static boolean isSafeModeOn() {
        return getBoolean("safe_mode", false);
    }
}
