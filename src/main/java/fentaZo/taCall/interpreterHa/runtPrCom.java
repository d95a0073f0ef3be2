/*
 * Static bridge between native code and the Android host activity. It keeps process-wide state in
 * static fields and forwards most calls to a delegate controller, a lazily built input controller
 * or a lazily built sensor controller. statusBenefit must run first: it caches the preference
 * directory key, and on the first call or when a different activity is passed it reads audio
 * properties for native bestString, builds the delegate controller, hands the asset manager to
 * native inteInh and fetches the vibrator. onResume and onPause start or stop sensor listening
 * according to flags that native callers set. Each preference accessor resolves an EncryptedPrefs
 * store through ConfigStore from the cached key; when no store exists, it returns the given
 * default or does nothing.
 */
package fentaZo.taCall.interpreterHa;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.view.WindowInsets;
import android.view.WindowManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.lockLoc.cdsb5.config.EncryptedPrefs;
import velviLin.lockLoc.cdsb5.config.ConfigStore;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.cache.util.StringUtils;
import velviLin.customDelegationPa.deductionOverheadComm.NativeBridge;

public class runtPrCom {

    /**
     * Codes returned by stHandDe. NETWORK_NONE is also the result when the connectivity lookup
     * throws or no network is active.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    private static final int MAX_RETRIES = 7;
    private static final String logTag = "";

    private static final int SAMPLE_COUNT = 5;
    /**
     * Key passed to ConfigStore.getStore. statusBenefit sets it on every call, and each preference
     * method recomputes it when it is blank, so preference calls made before statusBenefit still
     * get a key.
     */
    private static String cachedDir = "";
    /**
     * Last activity passed to statusBenefit. It is compared by reference to detect an activity
     * change, and release unregisters the receiver from it; getActivity reads AppRuntime instead
     * of this field.
     */
    private static Activity activity;
    private static String packageName;
    private static AssetManager assets;
    private static CallbackHandler callbackHandler;
    private static opPopScroll hostActivity;
    /**
     * Set only at the end of the init block, so if any earlier step there throws, the next
     * statusBenefit call runs the whole block again.
     */
    private static boolean initialized = false;
    private static boolean resumed;
    private static DelegateController delegateController;
    private static InputController inputController;
    private static diEfficiency sensorController;
    /**
     * Remembers that sensor listening was requested, so onResume can restart the listeners after
     * onPause stopped them.
     */
    private static boolean sensorsEnabled;
    /**
     * Set by paneDead and never cleared in this class, so after the first call every onResume
     * calls paneDead on the sensor controller again.
     */
    private static boolean panePending;
    private static boolean featureEnabled = false;
    private static Vibrator vibrator = null;
    private static String apkPath = "";

    /**
     * Nine-slot buffer reused by speFuncDef: start x, y, z in slots 0-2, acceleration in 3-5 and
     * velocity in 6-8. Every call returns the same array and overwrites it.
     */
    private static float[] sensorValues = new float[9];

    /**
     * LinkedHashSet keeps listeners in registration order and ignores a second add of the same
     * listener.
     */
    private static Set<PreferenceManager.OnActivityResultListener> activityResultListeners = new LinkedHashSet<>();

    /**
     * One receiver instance shared by attach, detach and flagInh.
     */
    private static ScreenStateReceiver screenReceiver = new ScreenStateReceiver();

    /**
     * The preference key is refreshed on every call. The heavy setup runs only the first time, or
     * when a different activity object is passed in.
     */
    public static void statusBenefit(Activity newActivity) {
        cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        boolean activityChanged = activity != newActivity;
        activity = newActivity;
        AppRuntime.setSplashCallback(new ExitTask());
        // Cast on every call. This throws ClassCastException if AppRuntime's host is not an
        // opPopScroll. baInte and postText use this field.
        hostActivity = (opPopScroll) getActivity();
        if (!initialized || activityChanged) {
            AppRuntime.initPaths(getActivity());
            boolean hasSensors = getActivity().getPackageManager().hasSystemFeature(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
            StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{});
            String framesPerBuffer = audioManager.getProperty(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
            // Both values start at 0. A failed parse leaves that value and any later one at 0.
            // Example: framesPerBuffer "256" with a null sample rate property gives 256, then
            // parseInt(null) throws NumberFormatException, so native gets 256 and 0.
            int nativeFramesPerBuffer = 0;
            StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{});
            String sampleRate = audioManager.getProperty(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
            int nativeSampleRate = 0;
            try {
                nativeFramesPerBuffer = Integer.parseInt(framesPerBuffer);
                nativeSampleRate = Integer.parseInt(sampleRate);
            } catch (NumberFormatException nfe) {
                LogHelper.debugError(logTag, StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}), nfe);
            }
            // Native receives the sensor flag and audio parameters before the other native setup
            // in this block.
            bestString(hasSensors, nativeFramesPerBuffer, nativeSampleRate);

            packageName = getActivity().getApplicationInfo().packageName;

            delegateController = new DelegateController(getActivity());
            // Stored before inteInh so that getAssetManager returns the same AssetManager that
            // native code was given.
            assets = getActivity().getAssets();
            inteInh(getActivity(), assets);
            NativeBridge.init(getActivity());
            // Stays null until this block has run; computerIn then does nothing.
            vibrator = (Vibrator) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
            initialized = true;
        }
    }

    /**
     * Created on first use with the current host activity. statusBenefit never resets it, so it
     * outlives an activity change.
     */
    private static InputController inputController() {
        if (inputController == null) {
            inputController = new InputController(getActivity());
        }
        return inputController;
    }

    /**
     * Built lazily like the input controller. The sensor flags and paneDead route through here, so
     * the first of those calls creates it.
     */
    private static diEfficiency sensorController() {
        if (sensorController == null) {
            sensorController = new diEfficiency(getActivity());
        }
        return sensorController;
    }

    /**
     * Returns AppRuntime's host activity, which can differ from the activity field.
     */
    public static Activity getActivity() {
        return AppRuntime.getHostActivity();
    }

    public static AssetManager getAssetManager() {
        return assets;
    }

    /**
     * The resumed flag is set before listeners restart. Sensors restart only if modifierNetwork
     * enabled them and snapshotScopDere has not disabled them since.
     */
    public static void onResume() {
        resumed = true;

        if (sensorsEnabled)
            sensorController().startListening();

        if (panePending)
            sensorController().paneDead();
    }

    public static void onPause() {
        resumed = false;

        // sensorsEnabled is kept as it is, so the next onResume restarts listening.
        if (sensorsEnabled)
            sensorController().stopListening();
    }

    /**
     * Called by the exit task: lets go of the sensors and the status receiver.
     */
    static void release() {
        // Stops the sensors first, then unregisters the receiver from the last activity given to
        // statusBenefit. If the receiver is not registered there, detach only logs.
        onPause();
        detach(activity);
    }

    public static boolean isResumed() {
        return resumed;
    }

    public static void setCallbackHandler(CallbackHandler callbackHandler) {
        runtPrCom.callbackHandler = callbackHandler;
    }

    public static CallbackHandler getCallbackHandler() {
        return callbackHandler;
    }

    /**
     * delegateController is created only in statusBenefit's init block. This method and the other
     * delegate-forwarding ones throw NullPointerException if called before that block has run.
     */
    public static void loaderDiskRepresent(String data) {
        delegateController.setSource(data);
    }

    public static void hanDefault(String data) {
        // Posts a UiRunnable carrying the data to the UI thread and returns at once, without
        // waiting for it to run.
        getActivity().runOnUiThread(new UiRunnable(data));
    }

    /**
     * Despite its name, this queues the runnable on the host's GL thread through runOnGlThread,
     * not on the UI thread.
     */
    public static void runOnUi(Runnable r) {
        ((opPopScroll) getActivity()).runOnGlThread(r);
    }

    public static float batchReSeq() {
        return delegateController.getSequenceValue();
    }

    private static void baInte(String dataCategory, String message) {
        // hostActivity is assigned on every statusBenefit call, so it is null only before the
        // first call.
        hostActivity.baInte(dataCategory, message);
    }

    /**
     * Applies the same state to both controllers, the delegate controller first.
     */
    static void setDelegateState(boolean b) {
        delegateController.setState(b);
        inputController().setState(b);
    }

    public static void handDelegateQual() {
        delegateController.setDelegated();
    }

    /**
     * Resets the delegate operand and clears the input controller's command flag, which
     * commandFlagIn sets.
     */
    public static void funcParOperand() {
        delegateController.resetOperand();
        inputController().clearCommandFlag();
    }

    /**
     * Resumes the input controller before the delegate controller; resetDelegates uses the same
     * order.
     */
    public static void resumeDelegates() {
        inputController().resume();
        delegateController.resume();
    }

    public static void coEqu() {
        inputController().clearOffsets();
    }

    public static void specificationDemarshalMidd() {
        delegateController.resetEvents();
    }

    public static void reOve() {
        delegateController.clear();
    }

    public static void representItIde(String key, boolean value) {
        delegateController.putRepresented(key, value);
    }

    public static void perSiPr(boolean performant) {
        ((opPopScroll) getActivity()).setKeepScreenOn(performant);
    }

    public static void snapshotStri(int level) {
        inputController().setSnapshotLevel(level);
    }

    public static void flashPreHa() {
        inputController().clearSnapshotLevel();
    }

    /**
     * Returns whatever putButton returns for the named button.
     */
    public static int scheChai(String buttonName, boolean discrete, float isTracking, float dx, float dy) {
        return inputController().putButton(buttonName, discrete, isTracking, dx, dy);
    }

    public static void modiImplicit(String padding) {
        inputController().setPadding(padding);
    }

    /**
     * Native methods are bound through JNI, so calling one before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    private static native void bestString(boolean hasSensors, int nativeFramesPerBuffer, int nativeSampleRate);

    private static native void inteInh(Context context, AssetManager assets);

    public static void commandFlagIn() {
        inputController().setCommandFlag();
    }

    public static float multButtons() {
        return inputController().getMultiplier();
    }

    public static void illinoisDele(float delegateValue) {
        inputController().setMultiplier(delegateValue);
    }

    public static boolean modIde() {
        return delegateController.isShown();
    }

    public static String boGetter() {
        return AppRuntime.boGetter();
    }

    public static void buttonsImpLibrary(String library) {
        inputController().setLibrary(library);
    }

    public static void referenceMethAs(float referenceValue) {
        delegateController.setReference(referenceValue);
    }

    /**
     * Writes an int with mode true. When ConfigStore has no store for the key, the value is
     * dropped without a log.
     */
    public static void relationalConcrete(String key, int value) {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);
        if (prefs == null)
            return;
        prefs.putIntWithMode(key, value, true);
    }

    public static boolean delegateButtonsDe() {
        return delegateController.isDelegated();
    }

    public static void deEventHash() {
        delegateController.clearRepresented();
    }

    /**
     * Returns defaultValue unchanged when no store exists; otherwise the store converts the stored
     * value.
     */
    public static int callDefine(String key, int defaultValue) {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);
        if (prefs != null)
            return prefs.getIntConverted(key, defaultValue, true);

        return defaultValue;
    }

    public static void resetDelegates() {
        inputController().reset();
        delegateController.reset();
    }

    public static void postText(String text) {
        try {
            // Encodes the text with a named charset. If that charset is unsupported, the exception
            // is caught with no log, and nothing is posted to the GL thread.
            byte[] textStream = text.getBytes(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
            hostActivity.runOnGlThread(new TextTask(textStream));
        } catch (UnsupportedEncodingException e) {
        }
    }

    public static void opaqDefinitionImpl(int val) {
        inputController().setOpaqueDefinition(val);
    }

    public static void attach(Context c) {
        try {
            // registerReceiver returns the current sticky broadcast for the filter, or null. It is
            // passed to handleIntent right away, so value is set without waiting for the next
            // broadcast. Any exception here is swallowed, and value keeps what it had before.
            Intent stickyIntent = c.registerReceiver(screenReceiver, new IntentFilter(StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{})));
            screenReceiver.handleIntent(stickyIntent);
        } catch (Exception e) {
        }
    }

    public static void detach(Context c) {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. It is caught and logged, so a second detach only logs.
            c.unregisterReceiver(screenReceiver);
        } catch (Exception ex) {
            LogHelper.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31) + ex.toString());
        }
    }

    public static float flagInh() {
        // Returns the last value the receiver stored, from attach's sticky intent or from later
        // broadcasts.
        return screenReceiver.value;
    }

    /**
     * Registers an activity result listener
     *
     * @param listener The listener to register
     */
    public static void addActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    /**
     * Returns all registered activity result listeners
     *
     * @return The activity result listeners
     */
    public static Set<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
        // Returns the live set, not a copy, so callers that change it change the registry.
        return activityResultListeners;
    }

    public static String peArc() {
        return Build.MODEL;
    }

    public static String operatorReSche() {
        // Null until statusBenefit's init block has run.
        return packageName;
    }

    public static String daDemarshal() {
        // Starts from the default locale's language and country and returns the language code.
        // Only the two branches below can replace it, and every step is logged.
        String languageCode = Locale.getDefault().getLanguage();
        String countryName = Locale.getDefault().getCountry();
        LogHelper.critical(logTag, StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}) + languageCode + StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{}) + countryName);
        LogHelper.critical(logTag, StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}) + Locale.getDefault().toLanguageTag());
        // When the language starts with a given prefix, the full locale string is checked for any
        // of four substrings. If one is found, the code is replaced by a fixed value.
        if (languageCode.toLowerCase().startsWith(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}))) {
            String ol = Locale.getDefault().toString();
            LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31) + ol);
            if (ol.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31)) || ol.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31)) || ol.toLowerCase().contains(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{})) || ol.toLowerCase().contains(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}))) {
                languageCode = StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{});
            }
        } else if (countryName.equals(StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{}))) {
            LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
            if (Locale.getDefault().getLanguage().equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31))) {
                LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{}));
                languageCode = StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{});
                StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{});
            } else {
                LogHelper.critical(logTag, StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
                StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{});
            }
        }

        LogHelper.critical(logTag, StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}) + languageCode);
        return languageCode;
    }

    public static void comServerNat(int nativeHoldValue) {
        inputController().setServerValue(nativeHoldValue);
    }

    public static int clieSu() {
        return Build.VERSION.SDK_INT;
    }

    public static String biRecordPair() {
        return Build.VERSION.RELEASE;
    }

    public static void resolveOverloadAssembly(float nativeInterval) {
        // Passes the interval straight to the sensor controller; this class does not convert the
        // value.
        sensorController().setUpdateInterval(nativeInterval);
    }

    /**
     * Returns true only if startActivity did not throw. A link with no handling activity, or a
     * null link (Uri.parse throws NullPointerException), gives false.
     */
    public static boolean compositionEnum(String link) {
        boolean success = false;
        try {
            Intent sendIntent = new Intent(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
            sendIntent.setData(Uri.parse(link));
            getActivity().startActivity(sendIntent);
            success = true;
        } catch (Exception e) {

        }

        return success;
    }

    public static float[] fileOverRecordset() {
        // Returns the controller's array itself, so callers see later sensor updates in it.
        return sensorController().magneticValues;
    }

    public static void paneDead() {
        // Also sets panePending so that the call is repeated on each later onResume.
        panePending = true;
        sensorController().paneDead();
    }

    public static void modifierNetwork() {
        // Starts listening immediately, even when the activity is paused; onPause will stop it
        // again.
        sensorsEnabled = true;
        sensorController().startListening();
    }

    public static void snapshotScopDere() {
        sensorsEnabled = false;
        sensorController().stopListening();
    }

    public static float[] paCopLifetime() {
        return sensorController().accelValues;
    }

    public static int chaIm() {
        try {
            // Returns one of the Surface rotation constants, 0 to 3. A NullPointerException also
            // yields 0, so a caller cannot tell it apart from ROTATION_0.
            return ((WindowManager) getActivity().getSystemService(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}))).getDefaultDisplay().getRotation();
        } catch (NullPointerException e) {
            LogHelper.debug(logTag, e.getMessage());
            return 0;
        }
    }

    private static float[] speFuncDef() {
        // Copies the three vectors of one reading into the shared sensorValues buffer rather than
        // allocating a new array.
        MotionState event = sensorController().getReadings();
        float[] values = sensorValues;
        MotionVector start = event.start;
        values[0] = start.x;
        values[1] = start.y;
        values[2] = start.z;

        MotionVector current = event.acceleration;
        values[3] = current.x;
        values[4] = current.y;
        values[5] = current.z;

        MotionVector axis = event.velocity;
        values[6] = axis.x;
        values[7] = axis.y;
        values[8] = axis.z;

        return values;
    }

    public static int returnDispatchSlider() {
        // Returns -1 when the activity, its window manager or its default display is missing.
        if (getActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = getActivity().getWindowManager();
            if (wm != null) {
                Display d = wm.getDefaultDisplay();
                if (d != null) {
                    d.getMetrics(displayMetrics);
                    // Density times 160 gives dots per inch, truncated to int. Example: density
                    // 1.5 gives 240.0, so 240 is returned.
                    return (int) (displayMetrics.density * 160.0F);
                }
            }
        }
        return -1;
    }

    @SuppressLint("MissingPermission")
    public static int stHandDe() {
        int networkType = NETWORK_NONE;
        NetworkInfo networkInfo;
        try {
            // Any exception, such as a null host activity, returns NETWORK_NONE.
            networkInfo = ((ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31))).getActiveNetworkInfo();
        } catch (Exception ex) {
            LogHelper.debug(logTag, ex.getMessage());
            return NETWORK_NONE;
        }

        if (networkInfo == null)
            return NETWORK_NONE;

        int type = networkInfo.getType();

        // Only mobile and Wi-Fi are mapped. Any other active type, for example ethernet, returns
        // NETWORK_NONE.
        if (type == ConnectivityManager.TYPE_MOBILE)
            networkType = NETWORK_MOBILE;
        else if (type == ConnectivityManager.TYPE_WIFI)
            networkType = NETWORK_WIFI;

        return networkType;
    }

    /**
     * Same lookup as callDefine, returning the converted string or defaultValue when no store
     * exists.
     */
    public static String schSymbolPoi(String key, String defaultValue) {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);
        if (prefs != null)
            return prefs.getStringConverted(key, defaultValue, true);

        return defaultValue;
    }

    /**
     * Boolean form of the same lookup; defaultValue is returned when no store exists.
     */
    public static boolean interfaceInv(String key, boolean defaultValue) {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);
        if (prefs != null)
            return prefs.getBooleanConverted(key, defaultValue, true);

        return defaultValue;
    }

    public static void formalFeature(String key, String value) {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);
        if (prefs == null)
            return;
        prefs.putStringWithMode(key, value, true);
    }

    public static void binEnumRe(String key, boolean value) {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);
        if (prefs == null)
            return;
        prefs.putBooleanWithMode(key, value, true);
    }

    /**
     * Removes the key with mode true; does nothing when no store exists.
     */
    public static void iterativeRandom(String key) {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);
        if (prefs == null)
            return;
        prefs.removeWithMode(key, true);
    }

    /**
     * Clears every entry in the resolved store and then logs. With no store, nothing is cleared
     * and nothing is logged.
     */
    public static void clearPrefs() {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);

        if (prefs == null)
            return;

        prefs.clearAll();
        LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
    }

    public static void gameStrDefe(String key, float value) {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);
        if (prefs == null)
            return;

        prefs.putFloatWithMode(key, value, true);
    }

    /**
     * Float read shared with memoryDisk; defaultValue is returned when no store exists.
     */
    public static float expressionForwardCallback(String key, float defaultValue) {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);
        if (prefs != null)
            return prefs.getFloatConverted(key, defaultValue, true);

        return defaultValue;
    }

    public static void qualityImplement(String key, double value) {
        if (StringUtils.isBlank(cachedDir))
            cachedDir = stlMemberwise.imageSli(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
        EncryptedPrefs prefs = ConfigStore.getStore(cachedDir);
        if (prefs == null)
            return;

        // The double is narrowed to float before storage. Example: 0.1 is stored as 0.1f and read
        // back through memoryDisk as 0.10000000149011612.
        prefs.putFloatWithMode(key, (float) value, true);
    }

    public static double memoryDisk(String key, double defaultValue) {
        // Reads through the float getter, so both the default and the result lose double
        // precision.
        return expressionForwardCallback(key, (float) defaultValue);
    }

    public static float[] intBan() {
        // On API levels below 28, a null root inset, null reflected info or a caught reflection
        // exception, all four values are 0.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets windowInsets = getActivity().getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                try {
                    // the inset accessors are looked up by reflection
                    Object insetsInfo = WindowInsets.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31)).invoke(windowInsets);
                    if (insetsInfo != null) {
                        Class<?> cls = insetsInfo.getClass();
                        Method firstGetter = cls.getMethod(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
                        Method secondGetter = cls.getMethod(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
                        Method thirdGetter = cls.getMethod(StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{}));
                        Method fourthGetter = cls.getMethod(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
                        if (firstGetter != null &&
                                secondGetter != null &&
                                thirdGetter != null &&
                                fourthGetter != null) {
                            int firstSize = (Integer) firstGetter.invoke(insetsInfo);
                            int secondSize = (Integer) secondGetter.invoke(insetsInfo);
                            // The array is filled in the order fourth, first, third, second
                            // getter, not in lookup order.
                            return new float[]{((Integer) fourthGetter.invoke(insetsInfo)).intValue(), firstSize,
                                    ((Integer) thirdGetter.invoke(insetsInfo)).intValue(), secondSize};
                        }
                    }
                } catch (NoSuchMethodException nsme) {
                    LogHelper.debug(logTag, nsme.getMessage());
                } catch (IllegalAccessException iae) {
                    LogHelper.debug(logTag, iae.getMessage());
                } catch (InvocationTargetException ite) {
                    LogHelper.debug(logTag, ite.getMessage());
                }
            }
        }
        return new float[]{0.0F, 0.0F, 0.0F, 0.0F};
    }

    static native void datMa(byte[] data);

    public static void setDebugEnabled(boolean enabled) {
        // Only sets the flag that isFeatureEnabled returns; the shown code does nothing else with
        // it.
        featureEnabled = enabled;
    }

    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public static void raConfigurationHook() {
        // Kills the app's own process at once, so no further lifecycle callbacks run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void computerIn(float duration) {
        try {
            Vibrator currentVibrator = vibrator;
            if (currentVibrator != null && currentVibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // Duration is in seconds, converted to milliseconds and truncated: 0.25 gives
                    // 250 ms. createOneShot throws IllegalArgumentException for 0 ms or less; that
                    // is caught and logged, so nothing vibrates.
                    VibrationEffect vibrationEffect = VibrationEffect.createOneShot((long) (duration * 1000.0F), VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(vibrationEffect);
                } else {
                    vibrator.vibrate((long) (duration * 1000.0F));
                }
            }
        }
        catch (Exception ex)
        {
            LogHelper.debug(logTag, ex.getMessage());
        }
    }

    public static String recursiveDotBack() {
        try {
            // Returns the installed version name, or "" if any lookup step throws.
            return opPopScroll.getActivityContext().getPackageManager().getPackageInfo(opPopScroll.getActivityContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static byte[] haGrou(byte[] data, String sourceFormat, String resultFormat) {
        try {
            // Decodes the bytes with the source charset and re-encodes them with the result
            // charset. Example: ISO-8859-1 byte 0xE9 becomes UTF-8 bytes 0xC3 0xA9. Returns null
            // if either charset is unsupported.
            return new String(data, sourceFormat).getBytes(resultFormat);
        }
        catch (UnsupportedEncodingException e) {
            LogHelper.debug(logTag, e.getMessage());
            return null;
        }
    }

    public static String initializationPrimitive() {
        String path = "";
        // Resolved once and cached in apkPath; later calls return the cached path without touching
        // the file system.
        if (apkPath.equals("")) {
            String storageCardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31) + packageName;
            String[] files = new File(storageCardPath).list(new PrefixSuffixFilter());

            // File.list does not guarantee any order, so when several files pass
            // PrefixSuffixFilter, which one is files[0] is not fixed.
            if (files != null && files.length > 0)
                path = storageCardPath + StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{}) + files[0];

            // When nothing matched, path is still "", which never exists as a file, so the
            // installed APK's sourceDir is used.
            if (new File(path).exists())
                apkPath = path;
            else
                apkPath = getActivity().getApplicationInfo().sourceDir;

        }

        return apkPath;
    }
}
