/*
 * Fans out activity lifecycle callbacks and several shapes of analytics events to every tracker
 * held in one static map keyed by a signature string. registerCallback fills the map. Each
 * dispatch method walks the map's entries and calls the matching method on each non-null tracker.
 * It catches any Exception from that tracker, logs it with the tracker's signature and moves on to
 * the next entry. Nothing is queued, so a tracker registered after a dispatch never receives that
 * earlier event, and trackers are reached in HashMap iteration order, which need not match
 * registration order.
 */
package velviLin.busScoSemantics.classHashCopy.analytics;

import android.app.Activity;
import android.text.TextUtils;

import stringcodec.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import velviLin.lockLoc.common.logging.Logger;

/**
 * Manages callback registry.
 * Every dispatch is forwarded to each registered AnalyticsTracker.
 */
public class ModuleRegistry {

    /**
     * Log tag shared by every log call in this class, built by StringDecoder from byte arrays when
     * the class is initialised.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) 7, new byte[]{});
    /**
     * Dictionary which holds AnalyticsTracker (Module) objects
     */
    private static HashMap<String, AnalyticsTracker> listeners = new HashMap<String, AnalyticsTracker>();
    /**
     * Register callback so that event and data dispatches to AnalyticsTracker object are propagated.
     * An empty signature or a null tracker is only logged.
     *
     * @param signature unique id assigned
     * @param analyticsTracker AnalyticsTracker (module) object
     */
    public static void registerCallback(String signature, AnalyticsTracker analyticsTracker) {
        // The call is rejected when the signature is null or "" or the tracker is null, so this
        // method never stores a null tracker or an empty key. The rejection is only logged at
        // debug level, and the caller gets no exception.
        if (TextUtils.isEmpty(signature) || analyticsTracker == null) {
            Logger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 7, new byte[]{}, new byte[]{}));
        } else {
            // HashMap.put replaces any tracker already stored under the same signature, so
            // registering twice with one signature keeps only the latest tracker. The class has no
            // removal method, so an entry stays for the life of the class.
            listeners.put(signature, analyticsTracker);
        }
    }

    /**
     * Trigger the activity started event
     */
    public static void dispatchActivityStarted(Activity startedActivity) {
        // Each tracker is called inside its own try block, so one that throws an Exception still
        // lets the remaining trackers receive the event. An Error is not caught, so it would stop
        // the loop. The same per-entry pattern repeats in every dispatch method below.
        for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
            AnalyticsTracker destClass = entry.getValue();
            // A null value is skipped rather than called through.
            if (destClass != null) {
                try {
                    destClass.dispatchActivityStarted(startedActivity);
                } catch(Exception e) {
                    // The message is the decoded text followed by the entry's signature, so the
                    // log names the failing tracker, and the exception itself is passed for its
                    // stack trace.
                    Logger.logDebug(TAG,
                            StringDecoder.decode(new byte[]{}, (byte) 7, new byte[]{}) + entry.getKey(), e);
                }
            }
        }

    }

    /**
     * Trigger the activity resumed event
     */
    public static void dispatchActivityResumed(Activity resumedActivity) {
        // Same fan-out as the started event. With no registered trackers the loop body never runs,
        // so the call does nothing.
        for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
            AnalyticsTracker destClass = entry.getValue();
            if (destClass != null) {
                try {
                    destClass.dispatchActivityResumed(resumedActivity);
                } catch(Exception e) {
                    Logger.logDebug(TAG,
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 7) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Trigger the activity paused event
     */
    public static void dispatchActivityPaused(Activity pausedActivity) {
        // Paused events follow the same rules: each tracker is called independently, and a failure
        // is logged with its signature.
        for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
            AnalyticsTracker destClass = entry.getValue();
            if (destClass != null) {
                try {
                    destClass.dispatchActivityPaused(pausedActivity);
                } catch (Exception e) {
                    Logger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 7, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Trigger the activity destroyed event
     */
    public static void dispatchActivityDestroyed(Activity destroyedActivity) {
        // The destroyed activity is handed to every tracker. This class keeps no reference to it
        // after the loop.
        for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
            AnalyticsTracker destClass = entry.getValue();
            if (destClass != null) {
                try {
                    destClass.dispatchActivityDestroyed(destroyedActivity);
                } catch(Exception e) {
                    Logger.logDebug(TAG,
                        StringDecoder.decode(new byte[]{}, (byte) 7, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Key/value events
     */
    public static void dispatchKeyValue(String key, String value) {
        // Key and value reach each tracker exactly as given, null included, because this method
        // does no checking of its own.
        for(Map.Entry<String,AnalyticsTracker> entry : listeners.entrySet()){
            AnalyticsTracker destClass = entry.getValue();
            if ( destClass != null ) {
                try {
                    destClass.dispatchKeyValue(key, value);
                } catch(Exception e){
                    Logger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 7, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /*
     * Multiple arguments - Name/Value pair event.
     */
    public static void dispatchNamedValue(String name, String value) {
        // Name and value are forwarded unchanged to each tracker's dispatchNamedValue, in the same
        // order as the parameters.
        for(Map.Entry<String,AnalyticsTracker> entry : listeners.entrySet()){
            AnalyticsTracker destClass = entry.getValue();
            if ( destClass != null ) {
                try {
                    destClass.dispatchNamedValue(name, value);
                } catch(Exception e){
                    Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, (byte) 7, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /*
     * Single arguments - Message or Signal event.
     */
    public static void dispatchSignal(String signal) {
        // A single signal string goes to every tracker. An exception from one tracker is logged
        // and does not stop the loop.
        for(Map.Entry<String,AnalyticsTracker> entry : listeners.entrySet()){
            AnalyticsTracker destClass = entry.getValue();
            if ( destClass != null ) {
                try {
                    destClass.dispatchSignal(signal);
                } catch(Exception e){
                    Logger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 7) + entry.getKey(), e);
                }
            }
        }
    }

    //handle for messages or signals

    public static void dispatchMessage(String message) {
        // Forwards the message to each tracker's dispatchMessage with the same per-tracker
        // exception handling as dispatchSignal.
        for(Map.Entry<String,AnalyticsTracker> entry : listeners.entrySet()){
            AnalyticsTracker destClass = entry.getValue();
            if ( destClass != null ) {
                try {
                    destClass.dispatchMessage(message);
                } catch(Exception e){
                    Logger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 7) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Forwards a notice string to each tracker's dispatchNotice, logging and skipping past any
     * tracker that throws.
     */
    public static void dispatchNotice(String noticeEvent) {
        for(Map.Entry<String,AnalyticsTracker> entry : listeners.entrySet()){
            AnalyticsTracker destClass = entry.getValue();
            if ( destClass != null ) {
                try {
                    destClass.dispatchNotice(noticeEvent);
                } catch(Exception e){
                    Logger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 7, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }


    /**
     * Pair wise events
     */
    public static void dispatchPairEvent(String objectID, String objectState) {
        // The identifier and state are passed as a pair to each tracker. Neither is checked here,
        // so either may be null.
        for(Map.Entry<String,AnalyticsTracker> entry: listeners.entrySet()){
            AnalyticsTracker destClass = entry.getValue();
            if ( destClass != null ) {
                try {
                    destClass.dispatchPairEvent(objectID, objectState);
                } catch (Exception e) {
                    Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, (byte) 7, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Paired events
     * @param eventName Name of the event
     *
     */
    public static void dispatchCodeEvent(String eventName, int eventCode) {
        // eventCode is passed as given, so any int, including zero or a negative value, reaches
        // the trackers unchanged.
        for(Map.Entry<String,AnalyticsTracker> entry: listeners.entrySet()){
            AnalyticsTracker destClass = entry.getValue();
            if ( destClass != null ) {
                try {
                    destClass.dispatchCodeEvent(eventName, eventCode);
                } catch (Exception e) {
                    Logger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 7, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Timed events
     */
    public static void dispatchTimedEvent(String eventName, long eventDuration) {
        // eventDuration is forwarded as a raw long with no unit conversion or range check, so its
        // meaning is whatever each tracker's dispatchTimedEvent assumes.
        for(Map.Entry<String,AnalyticsTracker> entry: listeners.entrySet()){
            AnalyticsTracker destClass = entry.getValue();
            if ( destClass != null ) {
                try {
                    destClass.dispatchTimedEvent(eventName, eventDuration);
                } catch (Exception e) {
                    Logger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 7, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }
}
