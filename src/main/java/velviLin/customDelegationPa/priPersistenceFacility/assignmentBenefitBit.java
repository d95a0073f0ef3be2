/*
 * Sends analytics events through static entry points. Each entry point looks up the current
 * Activity through runtPrCom and, when one exists, posts a task onto that Activity's UI thread.
 * Without an Activity most calls are dropped silently, but assoInf instead appends its event to a
 * JSON list kept in ConfigStore. startCollecting does a one-time setup, guarded by the static
 * initialized flag: it attaches ListenerDispatcher, registers the exit listener and the overlay
 * callbacks, and then replays that stored list through assoInf and clears it. recordEvent and
 * setConfig skip the Activity lookup and call AnalyticsSettings directly on the caller's thread.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import velviLin.busScoSemantics.classHashCopy.OverlayCallbacks;
import velviLin.busScoSemantics.classHashCopy.analytics.AnalyticsInitializer;
import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;
import velviLin.busScoSemantics.classHashCopy.analytics2.AnalyticsSettings;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cdsb5.config.ConfigStore;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.lockscreen.ExitListener;
import velviLin.lockLoc.activity.ActivityController;

import fentaZo.taCall.interpreterHa.opPopScroll;
import fentaZo.taCall.interpreterHa.runtPrCom;

public class assignmentBenefitBit {
    private static final String logTag = StringDecoder.decode(new byte[]{}, (byte) 66,
            new byte[]{});
    /**
     * Set by the first startCollecting call that finds an Activity, so later calls return early
     * and do not repeat the setup. It is separate from started, which only guards initOnce.
     */
    private static boolean initialized = false;
    static Map<String, Long> lastRunTimes = new HashMap<>();
    /**
     * Both instances are created at class load and handed over in startCollecting, so the same
     * objects are registered whichever Activity is current.
     */
    private static ExitListener listener = new ActivityStopOnExitListener();
    private static OverlayCallbacks sessionCallback = new EmptyOverlayCallbacks();
    // 标记是否初始化
    private static boolean  started = false;

    /**
     * Logs first, then returns without effect if runtPrCom has no Activity. Otherwise it posts a
     * task built with that Activity to the Activity's UI thread.
     */
    public static void startTracking() {
        LogHelper.critical(assignmentBenefitBit.logTag,
                StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}));
        Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new StartTrackingTask(activity));
    }

    /**
     * Forwards to initOnce, which only logs once, guarded by started.
     */
    static void init(final Activity activity) {
        initOnce(activity);
    }

    /**
     * The argument only gates the call. A null activity logs and returns; otherwise
     * startCollecting runs and looks up its own Activity from runtPrCom, ignoring this one.
     */
    public static void startWithActivity(Activity activity) {
        LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}));
        if (activity == null) {
            LogHelper.debug(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) 66));
            return;
        }
        startCollecting();

    }

    // 仅首次调用时注册监听并上报本地缓存的事件
    public static void startCollecting() {
        // Without an Activity nothing is set up and initialized stays false, so a later call can
        // still perform the setup.
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        // Runs on every call that finds an Activity, before the initialized check, so repeat calls
        // still reach AnalyticsInitializer.init.
        AnalyticsInitializer.init();
        LogHelper.critical(assignmentBenefitBit.logTag,
                StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}));
        if (initialized) {
            LogHelper.error(assignmentBenefitBit.logTag,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) 66));
            return;
        }
        // The flag is set before the attach steps, so if one of them throws, the setup is not
        // retried.
        initialized = true;
        ListenerDispatcher.attach(activity);
        ActivityController.getInstance().addListener(listener);
        stlMemberwise.setOverlayCallbacks(sessionCallback);
        // The replay comes last, after the listener and overlay callbacks are registered.
        flushPendingEvents();
    }

    // 无Activity时先缓存到本地
    public static void assoInf(String eventId, String eventKey) {
        // Unlike the other tracking calls, which drop the event, this one keeps the id and key
        // through saveEvent so flushPendingEvents can replay them later.
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            LogHelper.info(assignmentBenefitBit.logTag,
                    StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}));
            saveEvent(eventId, eventKey);
            return;
        }
        // The caller returns before the posted task runs on the UI thread.
        activity.runOnUiThread(new TrackEventDetailTask(activity, eventId, eventKey));
    }

    /**
     * Like the entry points below, this drops the call silently when runtPrCom has no Activity,
     * and otherwise posts a task carrying the arguments to the UI thread.
     */
    public static void conComponent(String eventId, String eventKey) {
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TrackEventTask(eventId, eventKey));
    }

    public static void exFeatureComponent(String eventName, String extra) {
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TrackSimpleEventTask(eventName, extra));
    }

    public static void faciDispProgrammer(String userId) {
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new SetUserIdTask(userId));
    }

    @SuppressLint("NamingConventionWarning")
    public static void referLink() {
    }

    /**
     * The activity parameter is never read; the flag goes to ConfigStore under a fixed key.
     */
    public static void saveBooleanFlag(Activity activity, boolean flag) {
        ConfigStore.setBoolean(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}), flag);
    }

    public static void refreshView() {
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ActivityResumedTask(activity));
    }

    public static void registerAssignAss() {
        LogHelper.info(logTag, StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}));
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new StartCollectingTask());
    }

    /**
     * The int amount is handed to the task unchanged.
     */
    public static void subroutineDeModu(final String groupId, final int amount) {
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TrackIntEventTask(groupId, amount));
    }

    /**
     * Ignores value, calls opPopScroll.declarationDebugData and returns an empty string.
     */
    public static String assignmentGlob(String value) {
        opPopScroll.declarationDebugData();
        return "";
    }

    public static void handSearchDead(String key) {
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new EndTimedEventTask(key));
    }

    public static void handSnapshotPlacement(String screenName) {
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ScreenNameTask(screenName));
    }

    /**
     * No Activity check and no thread switch: the five arguments go straight to AnalyticsSettings.
     */
    public static void recordEvent(final String label, final String category,
                                   final String action,
                                   final Double value, final String item) {
        AnalyticsSettings.recordEvent(label, category, action, value, item);
    }

    /**
     * Host is set before port, and neither value is checked here.
     */
    public static void setConfig(final String testIp, final int testPort) {
        AnalyticsSettings.setHost(testIp);
        AnalyticsSettings.setPort(testPort);
    }

    @SuppressLint("NamingConventionWarning")
    public static void clipboardInitialization() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void copChaiClon() {
    }

    public static void hooInvoke(boolean isDebug) {
    }

    /**
     * The begin and end of a timed event are separate posts that share the same key string; each
     * is dropped on its own if no Activity is present at that moment.
     */
    public static void deInstanceScop(String key) {
        final Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new BeginTimedEventTask(key));
    }

    /**
     * Being synchronized makes the check-then-set on started run the body once, even under
     * concurrent calls. The body only logs and never uses activity.
     */
    private static synchronized void initOnce(Activity activity)  {
        if (started) return;
        started = true;
        LogHelper.debug(logTag, StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}));
        LogHelper.debug(logTag, StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}));
    }

    // 将事件追加到本地缓存
    private static void saveEvent(String eventId, String eventKey) {
        // A missing stored value defaults to an empty string, which produces a fresh JSONObject
        // below.
        String eventStr = ConfigStore.getString(StringDecoder.unmask((byte) 66,
                new byte[]{}, new byte[]{}), "");
        LogHelper.critical(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}), eventStr);
        try {
            JSONObject events = TextUtils.isEmpty(eventStr) ? new JSONObject() : new JSONObject(eventStr);
            // Reuses the stored array or creates a new one. The new array is put into the object
            // before it is filled, and org.json keeps that reference, so the later append still
            // ends up in events.toString().
            JSONArray eventArray = events.has(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}))
                    ? events.getJSONArray(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}))
                    : new JSONArray();
            if (!events.has(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}))) {
                events.put(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}), eventArray);
            }
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) 66), eventId);
            event.put(StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}), eventKey);
            // Each entry records the id, the key and the time from
            // stlMemberwise.getCurrentDateTime. For example, two offline calls leave an array of
            // two such objects in call order.
            event.put(StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}), stlMemberwise.getCurrentDateTime());
            LogHelper.critical(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}), event.toString());
            eventArray.put(event);
            ConfigStore.setString(StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}),
                    events.toString());
        } catch (JSONException e) {
            LogHelper.debug(assignmentBenefitBit.logTag,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) 66) + e.getMessage());
        }
    }

    // 上报本地缓存的事件后清空缓存
    private static void flushPendingEvents() {
        // With no Activity the cache is left as it is, because the clearing step at the end is
        // skipped.
        Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            LogHelper.debugMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) 66));
            return;
        }
        String eventStr = ConfigStore.getString(StringDecoder.unmask((byte) 66,
                new byte[]{}, new byte[]{}), "");
        LogHelper.critical(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}), eventStr);
        // A parse failure is logged and leaves eventArray null, so nothing is replayed, but the
        // cache is still cleared below.
        if(!TextUtils.isEmpty(eventStr)){
            JSONArray eventArray = null;
            try {
                JSONObject events = new JSONObject(eventStr);
                if (events.has(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}))) {
                    eventArray = events.getJSONArray(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}));
                }
            } catch (JSONException e) {
                LogHelper.debug(assignmentBenefitBit.logTag,
                        StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}) + e.getMessage());
            }
            if(eventArray != null){
                for(int i = 0;i < eventArray.length(); i++){
                    JSONObject jsonObject = eventArray.optJSONObject(i);
                    LogHelper.critical(StringDecoder.decode(new byte[]{}, (byte) 66, new byte[]{}),
                            jsonObject.toString());
                    jsonObject.optString(StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}));
                    String eventId = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) 66));
                    String eventKey = jsonObject.optString(StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}));
                    // Each entry is replayed through assoInf with a fixed prefix placed before its
                    // stored key. The stored time field is not passed on.
                    assoInf(eventId, StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}) + eventKey);
                }
            }
        }
        // Runs whenever an Activity was found, whether the stored value was empty, lacked the
        // array, or failed to parse.
        ConfigStore.setString(StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{}), "");
    }

}
