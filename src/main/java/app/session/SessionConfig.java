/*
 * Holds process-wide session values in static fields with plain setters and getters, and forwards
 * events to the one registered listener. No field access is synchronized, so values set on one
 * thread carry no visibility guarantee for another. getUserId falls back to magicDeb.getDeviceId()
 * when no user id is stored, logging a critical message first. That fallback is separate from the
 * deviceId field, which getDeviceId returns as stored.
 */
package app.session;

import velviLin.busScoSemantics.classHashCopy.supProg.magicDeb;
import velviLin.lockLoc.cache.util.LogHelper;

import strings.StringDecoder;

public class SessionConfig {
    private static final String logTag = StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{});
    private static String userId = "";
    private static String appId = StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{});
    private static String locale = "";
    private static String deviceId = "";
    private static String sessionId = "";
    private static EventListener listener = null;

    public static void setAppId(String appId) {
        SessionConfig.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }

    public static void dispatchEvent(String name, Integer eventCode, String data) {
        // Reading the field once into a local means a concurrent setListener(null) cannot clear it
        // between the null check and the call.
        EventListener l = listener;
        if (l != null) {
            l.onEvent(name, eventCode, data);
        }
    }

    public static void setUserId(String userId) {
        SessionConfig.userId = userId;
    }

    public static String getUserId() {
        // Both null and empty trigger the fallback, and the fallback result is never written back
        // to userId.
        if (userId == null || userId.isEmpty()) {
            LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}));
            return magicDeb.getDeviceId();
        }
        return userId;
    }

    public static void setLocale(String locale) {
        SessionConfig.locale = locale;
    }

    public static String getLocale() {
        return locale;
    }

    public static void setDeviceId(String deviceId) {
        SessionConfig.deviceId = deviceId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setSessionId(String sessionId) {
        SessionConfig.sessionId = sessionId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setListener(EventListener l) {
        listener = l;
    }
}
