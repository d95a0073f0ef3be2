/*
 * Static read helpers over the remote configuration inherited from Clock; each one reads a fixed
 * key and returns its default when that key is unset.
 */
package velviLin.busScoSemantics.classHashCopy.constants;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.Clock;

/**
 * The remote configuration ({@link Clock}) with the named display settings its callers read.
 */
public class Diagnostics extends Clock {

    public static String lookupOrDefault(String key, String defaultValue) {
        return getOrDefault(key, defaultValue);
    }

    /**
     * Unlike lookupOrDefault, this goes through Clock.getWithFallback rather than getOrDefault.
     */
    public static String getCachedOrImage(String key, String defaultValue) {
        return getWithFallback(key, defaultValue);
    }

    public static int getIntSetting() {
        // Returns 0 when frequency_cap is unset.
        return getInt("frequency_cap", 0);
    }

    public static boolean isBannerShown() {
        return getBoolean("banner_shown", false);
    }

    public static boolean isCacheEnabled() {
        return getBoolean("cache_enabled", false);
    }

    public static float getStepRatio() {
        // Both ratio settings default to 1f when their key is unset.
        return getFloat("step_ratio", 1f);
    }

    public static float getPivotRatio() {
        return getFloat("pivot_ratio", 1f);
    }

    public static boolean isNightModeOn() {
        return getBoolean("night_mode", false);
    }

    public static boolean isScalingEnabled() {
        return getBoolean("scaling_enabled", false);
    }

    public static boolean isAllowedByPolicy() {
        // The only setting here that defaults to true; every other boolean defaults to false.
        return getBoolean("allowed_by_policy", true);
    }

    public static boolean shadowEnabledCheck() {
        return getBoolean("shadow_enabled", false);
    }

    public static boolean isOfflineAllowed() {
        return getBoolean("offline_allowed", false);
    }
}
