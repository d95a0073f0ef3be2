/*
 * Static bridge between a native interpreter runtime and the hosting Android activity: it answers
 * device queries (OS release, SDK level, model, locale, network type, density, insets, app
 * version), keeps typed settings, vibrates, opens URIs and forwards banner and display commands to
 * helper objects. Every settings method resolves the store key in scriptPath if it is blank,
 * fetches a SharedPrefsWrapper from ConfigManager, and falls back to the default or does nothing
 * when no store exists. attachActivity has to run before the banner methods and host calls,
 * because it creates the BannerController and sets the host listener. DisplayHelper and
 * EngineHelper are built lazily on first use. The modified, resumed and surfaceDead flags tie
 * onPause and onResume to starting and stopping the EngineHelper.
 */
package fentaZo.taCall.interpreterHa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import stringcodec.StringDecoder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import velviLin.busScoSemantics.classHashCopy.StorageKeys;
import velviLin.busScoSemantics.classHashCopy.SplashManager;
import velviLin.lockLoc.prefs.SharedPrefsWrapper;
import velviLin.lockLoc.prefs.ConfigManager;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cdsb5.logging.StringUtils;

public class RuntimeBridge {
    public static final int MODE_NONE = 0;
    public static final int MODE_PASSIVE = 1;
    public static final int MODE_ACTIVE = 2;

    private static final String TAG = "";
    private static final int MAX_ROTATION_STEP  = 7;

    /**
     * Key naming the settings store. It stays empty until attachActivity or the first settings
     * call resolves it through StorageKeys.forName, and both places make the same call.
     */
    private static String scriptPath = "";
    private static String packageName;
    /**
     * Cache for resolveSourcePath; while it equals the empty literal, the next call recomputes the
     * path.
     */
    private static String sourcePath = "";
    private static AssetManager assets;

    /**
     * One receiver instance shared by register and unregister, so unregisterStatusReceiver removes
     * the same object registerStatusReceiver added; getStatusValue reads its value field.
     */
    private static StatusReceiver statusReceiver = new StatusReceiver();
    /**
     * Created only in attachActivity's one-time setup and dereferenced directly by every banner
     * method, so calling any of them before the first attach throws NullPointerException.
     */
    private static BannerController engine;
    /**
     * Reassigned on every attachActivity by casting the current activity to HostListener;
     * forwardHostLog and sendBytesToHost both go through it.
     */
    private static HostListener host;
    private static EngineHelper engineHelper;

    private static boolean debugEnabled = false;
    /**
     * Set as the last step of attachActivity's setup. If an earlier step throws, it stays false
     * and the next attach runs the setup again.
     */
    private static boolean initialized = false;
    private static boolean resumed = false;
    /**
     * Set by markModified and cleared by clearModified; while it is true, onResume starts the
     * EngineHelper and onPause stops it.
     */
    private static boolean modified = false;
    /**
     * Never reset in this class, so once markSurfaceDead has run, every later onResume repeats the
     * call on the helper.
     */
    private static boolean surfaceDead = false;

    /**
     * Nine-slot buffer, filled row-major by fillMatrix: indices 0-2 come from row0, 3-5 from row1
     * and 6-8 from row2.
     */
    private static float[] matrix = new float[9];

    /**
     * Stays null until attachActivity fetches the service; until then vibrate does nothing.
     */
    private static Vibrator vibrator = null;

    private static Activity activity;
    /**
     * LinkedHashSet keeps listeners in insertion order and ignores a listener that is added twice;
     * the getter hands out this live set.
     */
    private static Set<PreferenceManager.OnActivityResultListener> activityResultListeners =
            new LinkedHashSet<>();
    private static DisplayHelper displayHelper;
    private static RuntimeCallback callback;
    private static final int DEFAULT_DELAY = 5;

    /**
     * Wipes every entry of the resolved store. With no store it returns early and skips the
     * verbose log.
     */
    public static void clearPreferences() {
        // The key can still be blank when a settings call arrives before attachActivity, so each
        // settings method repeats this lazy resolution.
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper prefs = ConfigManager.getStore(scriptPath);

        if (prefs == null) {
            return;
        }

        prefs.clear();

        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{}));
    }

    /**
     * Relays a tag and message to the host listener; host is null until attachActivity has run.
     */
    private static void forwardHostLog(String tag, String message) {
        host.log(tag, message);
    }

    /**
     * Reads straight from the banner controller, so this needs a prior attachActivity.
     */
    public static float getBannerScale() {
        return engine.getScale();
    }

    public static String getOsRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Every put, get and remove in this class passes true as the trailing argument to
     * SharedPrefsWrapper. A missing store makes the write a silent no-op.
     */
    public static void storeBoolean(String key, boolean value) {
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper prefs = ConfigManager.getStore(scriptPath);

        if (prefs == null) {
            return;
        }

        prefs.putBoolean(key, value, true);
    }

    public static String getBoValue() {
        return SplashManager.getBoValue();
    }

    public static void setButtonsImplementation(String value) {
        getDisplayHelper().setButtonsImplementation(value);
    }

    /**
     * Returns defaultValue when no store exists, so the caller always receives a value.
     */
    public static int getIntSetting(String key, int defaultValue) {
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper prefs = ConfigManager.getStore(scriptPath);

        if (prefs != null) {
            return prefs.getInt(key, defaultValue, true);
        } else {
            return defaultValue;
        }
    }

    /**
     * Looks up the window service by a decoded name and returns the default display's rotation. A
     * NullPointerException from a missing activity or service is logged and gives 0, which is the
     * same value as Surface.ROTATION_0, so a failure reads as unrotated.
     */
    public static int getRotation2() {
        int orientation = 0;

        try {
            WindowManager windowManager =
                    (WindowManager) getActivity().getSystemService(
                            StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));

            orientation = windowManager.getDefaultDisplay().getRotation();
        } catch (NullPointerException e) {
            DebugLogger.logDebug(TAG, e.getMessage());
        }

        return orientation;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static void resetCoordinates() {
        getDisplayHelper().resetCoordinates();
    }

    public static void setComServer(int comServer) {
        getDisplayHelper().setComServer(comServer);
    }

    public static void enableCommandFlag() {
        getDisplayHelper().enableCommandFlag();
    }

    /**
     * Builds an intent from a decoded action and the parsed URI. Any exception, such as
     * ActivityNotFoundException when no app handles the URI, becomes false instead of propagating.
     */
    public static boolean openUri(String uri) {
        boolean result = false;

        try {
            Intent intent = new Intent(StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(uri));
            getActivity().startActivity(intent);
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * duration is in seconds and is cast to whole milliseconds: 0.25 gives 250 ms, and 0.0004
     * truncates to 0. On API 26 and later, createOneShot rejects a non-positive length, and that
     * exception is only logged here.
     */
    public static void vibrate(float duration) {
        try {
            if ((vibrator != null) && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect effect;
                    effect = VibrationEffect.createOneShot((long) (duration * 1000),
                            VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(effect);
                } else {
                    vibrator.vibrate((long) (duration * 1000));
                }
            }
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, e.getMessage());
        }
    }

    /**
     * Starts from the default locale's language code and may replace it. If the code starts with a
     * decoded prefix, the full locale string is checked against four decoded fragments, and a
     * match substitutes a decoded code. Otherwise a decoded country combined with a decoded
     * language substitutes one. In all other cases the plain language code is returned.
     */
    public static String detectLanguage() {
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();

        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{})
                + language
                + StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{})
                + country);
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{})
                + Locale.getDefault().toLanguageTag());

        if (language.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23))) {
            // Locale.toString joins language, country and variant with underscores, so this branch
            // can match on region or variant text that getLanguage alone does not carry.
            String language2 = Locale.getDefault().toString();

            DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23) + language2);

            if (language2.toLowerCase().contains(StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{}))
                    || language2.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23))
                    || language2.toLowerCase().contains(StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}))
                    || language2.toLowerCase().contains(StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{}))) {
                language = StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{});
            }
        } else {
            if (country.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23))) {
                DebugLogger.logVerbose(TAG, StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));

                if (Locale.getDefault().getLanguage().equals(StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}))) {
                    DebugLogger.logVerbose(TAG, StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));

                    language = StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{});
                    StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{});
                } else {
                    DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));

                    StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{});
                }
            }
        }

        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23) + language);

        return language;
    }

    public static void resetBannerEvents() {
        engine.resetEvents();
    }

    public static boolean isBannerDelegated() {
        return engine.isDelegated();
    }

    /**
     * Pauses the display helper before the banner controller, and resumeEngine keeps the same
     * order; engine must already exist.
     */
    public static void pauseEngine() {
        getDisplayHelper().pause();
        engine.pause();
    }

    /**
     * Encodes the text with a decoded charset name. An unsupported name drops the message
     * silently, and a null string throws before the try can help.
     */
    public static void sendBytesToHost(String string) {
        byte[] data;

        try {
            data = string.getBytes(StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{}));
            host.send(new ByteMessage(data));
        } catch (UnsupportedEncodingException e) {
            // Invalid encoding, can't send data
        }
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * Shares the store lookup with the other getters; getDoubleSetting also routes through here.
     */
    public static float getFloatSetting(String key, float defaultValue) {
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper prefs = ConfigManager.getStore(scriptPath);

        if (prefs != null) {
            return prefs.getFloat(key, defaultValue, true);
        } else {
            return defaultValue;
        }
    }

    /**
     * registerReceiver returns the current sticky broadcast matching the filter, or null. Passing
     * it straight to update refreshes the value before any new broadcast arrives. Any failure is
     * swallowed.
     */
    static void registerStatusReceiver(Context context) {
        try {
            final IntentFilter ifilter = new IntentFilter(
                    StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));
            final Intent intent = context.registerReceiver(statusReceiver, ifilter);

            statusReceiver.update(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the helper's own field array rather than a copy, so callers see later changes and
     * can modify it.
     */
    public static float[] getRecordedValues() {
        return getEngineHelper().recordedValues;
    }

    public static float getStatusValue() {
        return statusReceiver.value;
    }

    public static void prepareFlash() {
        getDisplayHelper().prepareFlash();
    }

    public static void storeString(String key, String value) {
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper prefs = ConfigManager.getStore(scriptPath);

        if (prefs == null) {
            return;
        }

        prefs.putString(key, value, true);
    }

    public static void resetOperand() {
        engine.resetOperand();
        getDisplayHelper().resetOperand();
    }

    /**
     * Casts the current activity to GameActivity; any other activity type throws
     * ClassCastException.
     */
    public static void runOnUi(Runnable runnable) {
        ((GameActivity)getActivity()).runOnUi(runnable);
    }

    public static void storeFloat(String key, float value) {
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper prefs = ConfigManager.getStore(scriptPath);

        if (prefs == null) {
            return;
        }

        prefs.putFloat(key, value, true);
    }

    public static Set<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
        return activityResultListeners;
    }

    /**
     * Decodes rawData as charset dataPage, then re-encodes the text as asciiData. Characters the
     * target cannot represent become that charset's replacement bytes. An unknown charset name on
     * either side is logged and gives null, which callers must handle.
     */
    public static byte[] convertCharset(byte[] rawData,
                                        String dataPage,
                                        String asciiData) {
        try {
            return new String(rawData, dataPage).getBytes(asciiData);
        } catch (UnsupportedEncodingException e) {
            DebugLogger.logDebug(TAG, e.getMessage());

            return null;
        }
    }

    static native void datMa(byte[] matrix);

    /**
     * Native routine that attachActivity calls once per setup with the feature flag and the two
     * parsed property integers.
     */
    private static native void bestString(boolean hasFeature,
                                          int buttonMeta,
                                          int buttonShift);

    /**
     * Runs a UiMessageTask carrying the message on the activity's UI thread and returns without
     * waiting for it.
     */
    public static void postToUi(String message) {
        getActivity().runOnUiThread(new UiMessageTask(message));
    }

    public static void handleDelegate() {
        engine.handleDelegate();
    }

    public static void setDelegateScale(float value) {
        getDisplayHelper().setDelegateScale(value);
    }

    /**
     * Computed once and cached. It lists external storage plus a decoded separator plus
     * packageName through SourceFilter and takes the first match. If nothing matches, path2 stays
     * empty, new File("").exists() is false, and the APK path from ApplicationInfo.sourceDir is
     * used instead.
     */
    public static String resolveSourcePath() {
        if (sourcePath.equals("")) {
            String path1 = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{})
                    + packageName;
            // File.list gives no ordering guarantee, so with several matching entries the one at
            // index 0 is not fixed; a null result means the directory is missing or unreadable.
            String[] dirItems = new File(path1).list(new SourceFilter());
            String path2 = "";

            if ((dirItems != null) && (dirItems.length > 0)) {
                path2 = path1 + StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{}) + dirItems[0];
            }

            if (new File(path2).exists()) {
                sourcePath = path2;
            } else {
                sourcePath = getActivity().getApplicationInfo().sourceDir;
            }
        }

        return sourcePath;
    }

    /**
     * On API 28 and later, reflects on WindowInsets through a decoded accessor name, then reads
     * four integer getters from the returned object. It returns them as left, top, right, bottom,
     * whatever order they were read in. Below API 28, with no root insets, with a null source or
     * on a caught reflection failure, it returns four zeros.
     */
    public static float[] getSystemInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getActivity().getWindow();
            View view = window.getDecorView();

            WindowInsets windowInsets = view.getRootWindowInsets();

            // Root insets are null until the decor view is attached to a window, for example when
            // this is called before the first layout.
            if (windowInsets != null) {
                try {
                    Method insetsAccessor = WindowInsets.class.getMethod(
                            StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));
                    Object insetsSource = insetsAccessor.invoke(windowInsets);

                    if (insetsSource != null) {
                        Class<?> sourceClass = insetsSource.getClass();
                        Method topGetter =
                                sourceClass.getMethod(StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{}));
                        Method bottomGetter =
                                sourceClass.getMethod(StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));
                        Method rightGetter =
                                sourceClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
                        Method leftGetter =
                                sourceClass.getMethod(StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));

                        if ((topGetter != null)
                                && (bottomGetter != null)
                                && (rightGetter != null)
                                && (leftGetter != null)) {
                            int left;
                            int top;
                            int right;
                            int bottom;

                            // Only the three reflection exceptions are caught, so a getter whose
                            // result is not an Integer would throw ClassCastException to the
                            // caller.
                            top = (Integer) topGetter.invoke(insetsSource);
                            bottom = (Integer) bottomGetter.invoke(insetsSource);
                            left = (Integer) leftGetter.invoke(insetsSource);
                            right = (Integer) rightGetter.invoke(insetsSource);

                            return new float[]{left, top, right, bottom};
                        }
                    }
                } catch (NoSuchMethodException e) {
                    DebugLogger.logDebug(TAG, e.getMessage());
                } catch (IllegalAccessException e) {
                    DebugLogger.logDebug(TAG, e.getMessage());
                } catch (InvocationTargetException e) {
                    DebugLogger.logDebug(TAG, e.getMessage());
                }
            }
        }

        return new float[]{0, 0, 0, 0};
    }

    public static boolean getBooleanSetting(String key, boolean defaultValue) {
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper prefs = ConfigManager.getStore(scriptPath);

        if (prefs != null) {
            return prefs.getBoolean(key, defaultValue, true);
        } else {
            return defaultValue;
        }
    }

    public static void removeSetting(String key) {
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper prefs = ConfigManager.getStore(scriptPath);

        if (prefs == null) {
            return;
        }

        prefs.remove(key, true);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * that exception, like any other, is only logged with its text.
     */
    static void unregisterStatusReceiver(Context context) {
        try {
            context.unregisterReceiver(statusReceiver);
        } catch (Exception e) {
            DebugLogger.logDebug(
                    TAG,
                    StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{})
                            + e.toString());
        }
    }

    /**
     * Clears resumed and stops the engine helper only while modified is set, the mirror of
     * onResume.
     */
    public static void onPause() {
        resumed = false;

        if (modified) {
            getEngineHelper().stop();
        }
    }

    public static RuntimeCallback getCallback() {
        return callback;
    }

    public static void loadBanner(String path) {
        engine.load(path);
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Reads the activity from SplashManager, not from the activity field that attachActivity
     * stores.
     */
    public static Activity getActivity() {
        return SplashManager.getActivity();
    }

    /**
     * Settings hold doubles as floats, so precision is lost: a default of 0.1 becomes 0.1f, which
     * reads back as 0.10000000149011612.
     */
    public static double getDoubleSetting(String key, double defaultValue) {
        return getFloatSetting(key, (float) defaultValue);
    }

    public static boolean isBannerShown() {
        return engine.isShown();
    }

    public static void modifyImplicit(String name) {
        getDisplayHelper().modifyImplicit(name);
    }

    /**
     * Sets the flag before starting the helper, so a pause/resume cycle after this keeps
     * restarting it until clearModified runs.
     */
    public static void markModified() {
        modified = true;
        getEngineHelper().start();
    }

    public static float getButtonsMultiplier() {
        return getDisplayHelper().getButtonsMultiplier();
    }

    public static void setOpaqueDefinition(int opaqueDefinition) {
        getDisplayHelper().setOpaqueDefinition(opaqueDefinition);
    }

    public static String getPackageName() {
        return packageName;
    }

    public static float[] getEngineParams() {
        return getEngineHelper().params;
    }

    /**
     * Records the state so that onResume can repeat the call, then forwards it to the helper at
     * once.
     */
    public static void markSurfaceDead() {
        surfaceDead = true;
        getEngineHelper().markSurfaceDead();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static void setPerSample(boolean active) {
        ((GameActivity)getActivity()).setPerSample(active);
    }

    public static void resumeEngine() {
        getDisplayHelper().resume();
        engine.resume();
    }

    public static boolean isResumed() {
        return resumed;
    }

    static void setEngineFlag(boolean flag) {
        engine.setFlag(flag);
        getDisplayHelper().setFlag(flag);
    }

    /**
     * Narrows to float before storing, so values beyond Float.MAX_VALUE become Infinity and small
     * differences round away.
     */
    public static void storeDouble(String key, double value) {
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper prefs = ConfigManager.getStore(scriptPath);

        if (prefs == null) {
            return;
        }

        prefs.putFloat(key, (float) value, true);
    }

    /**
     * Ends this process at once; no further lifecycle callbacks or pending work in it run.
     */
    public static void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void removeEngine() {
        engine.remove();
    }

    /**
     * Returns the manifest versionName, or an empty string if the lookup throws; versionName
     * itself can be null when the manifest does not set one.
     */
    public static String getAppVersion() {
        String result = "";

        try {
            PackageManager manager = GameActivity.getAppContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(GameActivity.getAppContext().getPackageName(), 0);

            result = info.versionName;
        } catch (Exception e) {
            result = "";
        }

        return result;
    }

    public static void setBannerScale(float value) {
        engine.setScale(value);
    }

    public static void storeInt(String key, int value) {
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper prefs = ConfigManager.getStore(scriptPath);

        if (prefs == null) {
            return;
        }

        prefs.putInt(key, value, true);
    }

    public static void representBanner(String name, boolean exclusive) {
        engine.represent(name, exclusive);
    }

    public static void resolveScale(float value) {
        getEngineHelper().resolveScale(value);
    }

    /**
     * density is the scale relative to 160 dpi, so a density of 2.75 gives 440, and the cast
     * truncates any fraction. Returns -1 when the activity, window manager or display is missing.
     */
    public static int getDensityDpi() {
        if (getActivity() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager manager = getActivity().getWindowManager();

            if (manager != null) {
                Display display = manager.getDefaultDisplay();

                if (display != null) {
                    display.getMetrics(metrics);

                    return (int) (metrics.density * 160f);
                }
            }
        }

        return -1;
    }

    public static String getStringSetting(String key, String defaultValue) {
        if (StringUtils.isBlank(scriptPath)) {
            scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));
        }

        final SharedPrefsWrapper sharedPrefs = ConfigManager.getStore(scriptPath);

        if (sharedPrefs != null) {
            return sharedPrefs.getString(key, defaultValue, true);
        } else {
            return defaultValue;
        }
    }

    /**
     * Passes the change straight to the display helper and returns its integer result unchanged.
     */
    public static int applyChange(String id,
                                  boolean vertical,
                                  float startX,
                                  float startY,
                                  float endX) {
        return getDisplayHelper().applyChange(id, vertical, startX, startY, endX);
    }

    /**
     * Clears the flag and stops the helper immediately, whether or not the activity is resumed.
     */
    public static void clearModified() {
        modified = false;
        getEngineHelper().stop();
    }

    public static void setSnapshot(int snapshot) {
        getDisplayHelper().setSnapshot(snapshot);
    }

    // Copies the 3x3 transformation row by row into the shared buffer.
    private static float[] fillMatrix()  {
        Transformation transformation = getEngineHelper().getTransformation();

        matrix[0] = transformation.row0.x;
        matrix[1] = transformation.row0.y;
        matrix[2] = transformation.row0.z;

        matrix[3] = transformation.row1.x;
        matrix[4] = transformation.row1.y;
        matrix[5] = transformation.row1.z;

        matrix[6] = transformation.row2.x;
        matrix[7] = transformation.row2.y;
        matrix[8] = transformation.row2.z;

        // Returns the shared buffer itself, so each call overwrites the values a caller got from
        // the previous one.
        return matrix;
    }

    public static void resetBannerLayout() {
        engine.resetLayout();
    }

    /**
     * Maps the active network to 2 for mobile and 1 for Wi-Fi. It returns 0 when there is no
     * active network, for any other type such as Ethernet, or when an exception is caught.
     */
    @SuppressLint("MissingPermission")
    public static int getNetworkType() {
        int result = 0;

        try {
            ConnectivityManager manager =
                    (ConnectivityManager) getActivity().getSystemService(
                            StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));
            NetworkInfo info = manager.getActiveNetworkInfo();

            if (info == null) {
                return 0;
            }

            int type = info.getType();

            if (type == ConnectivityManager.TYPE_MOBILE) {
                result = 2;
            } else {
                if (type == ConnectivityManager.TYPE_WIFI) {
                    result = 1;
                }
            }
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, e.getMessage());

            result = 0;
        }

        return result;
    }

    /**
     * The store key, activity field, splash listener and host are refreshed on every call. The
     * expensive setup below runs on the first call and again whenever a different activity object
     * arrives.
     */
    public static void attachActivity(Activity newActivity) {
        scriptPath = StorageKeys.forName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));

        // A reference comparison: the same activity instance re-attaching counts as no change.
        boolean refresh = activity != newActivity;

        activity = newActivity;

        SplashManager.setSplashListener(new SplashCallback());

        host = (HostListener)getActivity();

        // The one-time setup runs again only when a different activity attaches.
        if (initialized && !refresh) {
            return;
        }

        // Storage initialization must come before the settings and native setup below, which run
        // against the now-attached activity.
        SplashManager.initStoragePath(getActivity());

        boolean hasFeature =
                getActivity().getPackageManager().hasSystemFeature(
                        StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{}));
        int buttonMeta = 0;
        int buttonShift = 0;

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));

        StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{});
        String buttonMetaValue = audioManager.getProperty(
                StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));

        StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{});
        String buttonShiftValue = audioManager.getProperty(
                StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));

        // Absent or non-numeric properties make parseInt throw NumberFormatException. The first
        // value keeps its parse only if it succeeded before the failure: "12" with a missing
        // second property gives 12 and 0.
        try {
            buttonMeta = Integer.parseInt(buttonMetaValue);
            buttonShift = Integer.parseInt(buttonShiftValue);
        } catch (NumberFormatException e) {
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, (byte) 23, new byte[]{}), e);
        }
        bestString(hasFeature, buttonMeta, buttonShift);

        // The package name captured here feeds resolveSourcePath's directory lookup, so that
        // method needs a prior attach.
        packageName = getActivity().getApplicationInfo().packageName;

        engine = new BannerController(getActivity());

        // Assets are stored before the native inteInh receives them and stay available through
        // getAssets2.
        assets = getActivity().getAssets();

        inteInh(getActivity(), assets);

        ModuleInitializer.init(getActivity());

        vibrator = (Vibrator) getActivity().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 23));

        initialized = true;
    }

    /**
     * Bound to whichever activity is current on first use and never rebuilt, even when
     * attachActivity later switches activities.
     */
    private static DisplayHelper getDisplayHelper() {
        if (displayHelper == null) {
            displayHelper = new DisplayHelper(getActivity());
        }

        return displayHelper;
    }

    private static native void inteInh(Context context, AssetManager assets);

    /**
     * Lazily created on first use and never rebuilt; the helper keeps the activity it was
     * constructed with.
     */
    private static EngineHelper getEngineHelper() {
        if (engineHelper == null) {
            engineHelper = new EngineHelper(getActivity());
        }

        return engineHelper;
    }

    public static AssetManager getAssets2() {
        return assets;
    }

    /**
     * Sets resumed, restarts the helper if modified is set, and repeats the surface-dead notice
     * once markSurfaceDead has run.
     */
    public static void onResume() {
        resumed = true;

        if (modified) {
            getEngineHelper().start();
        }

        if (surfaceDead) {
            getEngineHelper().markSurfaceDead();
        }
    }

    public static void setCallback(RuntimeCallback value) {
        callback = value;
    }

    /**
     * A listener already in the set is ignored, so repeat registration never leads to duplicate
     * callbacks.
     */
    public static void addActivityResultListener(PreferenceManager.OnActivityResultListener l) {
        activityResultListeners.add(l);
    }
}
