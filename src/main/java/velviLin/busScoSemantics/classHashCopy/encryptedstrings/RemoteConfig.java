/*
 * Gives each remote setting its key and its default: booleans fall back to false, and numbers fall
 * back to zero. Every getter is a static call into helpers inherited from Clock, and this class
 * caches nothing, so each call reads the value current at that moment. A key spelled differently
 * from the published setting leaves the caller with the passed default.
 */
package velviLin.busScoSemantics.classHashCopy.encryptedstrings;

/**
 * The remote configuration ({@link Clock}) with the named settings its callers read. Each setting
 * is read through {@link Clock}: the remote config first, then the app's settings lookup.
 */
public class RemoteConfig extends Clock {

    public static boolean isDirectMode() {
        return getBoolean("direct_mode", false);
    }

    public static boolean isNotifyOnline() {
        return getBoolean("notify_online", false);
    }

    public static boolean isPreloadEnabled() {
        return getBoolean("preload_enabled", false);
    }

    public static boolean isRetryEnabled() {
        return getBoolean("retry_enabled", false);
    }

    public static boolean isTestMode() {
        return getBoolean("test_mode", false);
    }

    public static boolean isTypeOneEnabled() {
        return getBoolean("type_one_enabled", false);
    }

    public static boolean isFallbackEnabled() {
        return getBoolean("fallback_enabled", false);
    }

    /**
     * Integer settings here pass 0 as their default.
     */
    public static int getCloseThreshold() {
        return getInt("close_threshold", 0);
    }

    public static int getAutoShowMode() {
        return getInt("auto_show_mode", 0);
    }

    /**
     * Read as a float number of seconds, with 0 as the default.
     */
    public static float getRequestTimeoutSeconds() {
        return getFloat("request_timeout_seconds", 0f);
    }

    public static int getInterstitialMode() {
        return getInt("interstitial_mode", 0);
    }

    public static int getRandomShowPercent() {
        return getInt("random_show_percent", 0);
    }

    /**
     * Read as an int and widened to long, so only values within int range can be expressed; for
     * example, 30000 comes back as 30000L.
     */
    public static long getBannerCooldown() {
        return getInt("banner_cooldown", 0);
    }

    public static boolean isBiddingEnabled() {
        return getBoolean("bidding_enabled", false);
    }

    public static boolean isAllTypesForced() {
        return getBoolean("all_types_forced", false);
    }

    public static boolean isRewardedEnabled() {
        return getBoolean("rewarded_enabled", false);
    }

    public static boolean isInterstitialForced() {
        return getBoolean("interstitial_forced", false);
    }

    public static boolean isBannerForced() {
        return getBoolean("banner_forced", false);
    }

    public static boolean isFloatForced() {
        return getBoolean("float_forced", false);
    }

    public static boolean isType3Forced() {
        return getBoolean("type3_forced", false);
    }

    public static boolean isBannerCooldownEnabled() {
        return getBoolean("banner_cooldown_enabled", false);
    }

    public static boolean isPositionTrackingEnabled() {
        return getBoolean("position_tracking_enabled", false);
    }

    public static boolean isResumeBlocked() {
        return getBoolean("resume_blocked", false);
    }

    public static boolean isStartTimeSet() {
        return getBoolean("start_time_set", false);
    }

    public static boolean isOverrideEnabled() {
        return getBoolean("override_enabled", false);
    }

    /**
     * Unlike every other getter here, this one passes no default, so what an absent label yields
     * is decided by getConfig.
     */
    public static String getOverrideLabel() {
        return getConfig("override_label");
    }

    public static boolean isCheckSuspended() {
        return getBoolean("check_suspended", false);
    }

    /**
     * Lets callers read any string setting with a default of their choosing, handing both
     * arguments to getString2 unchanged.
     */
    public static String getString(String key, String defaultValue) {
        return getString2(key, defaultValue);
    }
}
