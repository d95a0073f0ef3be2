/*
 * Keeps one parsed JSON config in a static field and serves typed lookups from it. loadConfig and
 * initConfig fill that field. Only loadConfig also copies values and the raw text into ConfigStore
 * and then fires the ReadyListener, so the listener must be set beforehand to be called. The typed
 * getters catch lookup errors and return null, empty or zero when config is unset or a lookup
 * fails.
 */
package velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling;

import strings.StringDecoder;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.lockLoc.cdsb5.config.ConfigStore;
import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Lớp config
 */
public class identifierDerivedMiddleware {
    private static final String logTag = "identifierDerivedMiddleware";
    /**
     * Shared parsed config. It is null until a parse succeeds, and empty input or any failure in
     * loadConfig or initConfig sets it back to null.
     */
    private static JSONObject config;
    /**
     * Single callback slot; each call to setReadyListener replaces the previous listener.
     */
    private static ReadyListener readyListener;
    /**
     * Created with the class and handed out by getListenerRegistry, so all callers share one
     * registry.
     */
    private static ListenerRegistry listenerRegistry = new ListenerRegistry();
    /**
     * Returns null when config is unset, the key is absent, or the value is not a JSON object. An
     * absent key is logged at debug level with the key appended; the other cases are logged at
     * critical level.
     */
    public static JSONObject getJsonObject(String key) {
        JSONObject value = null;
        if(config != null) {
            try {
                if(config.has(key)) {
                    value = config.getJSONObject(key);
                }else {
                    LogHelper.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1) + key);
                }
            }catch (Exception e) {
                LogHelper.critical(logTag, e.getMessage());
            }
        }else {
            LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1));
        }
        return value;
    }

    /**
     * Unlike getJsonObject, an unset config returns the empty default without logging. A present
     * value that cannot be read as a string is logged and also yields the default.
     */
    public static String getString(String key) {
        String value = "";
        if(config != null) {
            try {
                if(config.has(key)) {
                    value = config.getString(key);
                }else {
                    LogHelper.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1) + key);
                }
            }catch (Exception e) {
                LogHelper.critical(logTag, e.getMessage());
            }
        }
        return value;
    }

    // Reads from the loaded config; the passed object is not used
    public static int getInt(JSONObject object, String key) {
        // A string value such as "12" is converted to 12, while a non-numeric value throws, is
        // logged and leaves 0.
        int value = 0;
        if(config != null) {
            try {
                if(config.has(key)) {
                    value = config.getInt(key);
                }else {
                    LogHelper.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1) + key);
                }
            }catch (Exception e) {
                LogHelper.critical(logTag, e.getMessage());
            }
        }else {
            LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1));
        }
        return value;
    }

    /**
     * Passing null clears the slot. The callback fires only during a successful loadConfig, so it
     * must be set before that call.
     */
    public static void setReadyListener(ReadyListener readyListener) {
        identifierDerivedMiddleware.readyListener = readyListener;
    }

    /**
     * Like getString, this returns null silently when config is unset, and a value that is not a
     * JSON array is logged and gives null.
     */
    public static JSONArray getJsonArray(String key) {
        JSONArray value = null;
        if(config != null) {
            try {
                if(config.has(key)) {
                    value = config.getJSONArray(key);
                }else {
                    LogHelper.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1) + key);
                }
            }catch (Exception e) {
                LogHelper.critical(logTag, e.getMessage());
            }
        }
        return value;
    }

    public static ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }

    public static void loadConfig(String configData) {
        //Truoc khi load config
        if(!AppRuntime.isSplashActive()) {
            AppRuntime.setActiveWithDelay(true, 2500);
        }
        // Null or empty input clears any earlier config and skips both ConfigStore and the ready
        // callback.
        if(TextUtils.isEmpty(configData)) {
            LogHelper.debug(logTag, StringDecoder.errorCode(new byte[]{}, (byte)1, new byte[]{}));
            config = null;
            return;
        }
        try {
            LogHelper.debug(logTag, StringDecoder.decodeText((byte)1, new byte[]{}, new byte[]{}) + configData);
            // Config is assigned before the ConfigStore writes, so if any later step throws, the
            // catch block still resets it to null.
            config = new JSONObject(configData);
            // Each of the four writes stores a config value under a decoded key, or "" when the
            // config lacks that key. The whole raw text is saved after them.
            ConfigStore.setString(StringDecoder.decodeText((byte)1, new byte[]{}, new byte[]{}),
                    config.has(StringDecoder.decodeText((byte)1, new byte[]{}, new byte[]{})) ?
                    config.optString(StringDecoder.decodeText((byte)1, new byte[]{}, new byte[]{})) : "");

            ConfigStore.setString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1),
                    config.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1)) ?
                    config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1)) : "");

            ConfigStore.setString(StringDecoder.decodeText((byte)1, new byte[]{}, new byte[]{}),
                    config.has(StringDecoder.decodeText((byte)1, new byte[]{}, new byte[]{})) ?
                    config.optString(StringDecoder.decodeText((byte)1, new byte[]{}, new byte[]{})) : "");

            ConfigStore.setString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1),
                    config.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1)) ?
                    config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1)) : "");

            ConfigStore.setString(StringDecoder.errorCode(new byte[]{}, (byte)1, new byte[]{}), configData);

            LogHelper.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.decodeText((byte)1, new byte[]{}, new byte[]{}) + configData + StringDecoder.decodeText((byte)1, new byte[]{}, new byte[]{}));
            // This is reached only after parsing and every store succeed. A listener that throws
            // lands in the catch below and clears config.
            if(readyListener != null) {
                LogHelper.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1));
                readyListener.onReady();
            }
        }catch (Exception e) {
            LogHelper.debug(logTag, StringDecoder.errorCode(new byte[]{}, (byte)1, new byte[]{}));
            config = null;
        }
    }

    /**
     * Returns the shared object itself, so a caller's changes to it show up in every getter.
     */
    public static JSONObject getConfig() {
        return config;
    }

    /**
     * Parses only: there is no splash check, no ConfigStore write and no ready callback. It logs
     * the incoming text at critical level before the empty check, and any parse error resets
     * config to null.
     */
    public static void initConfig(String configData) {
        try {
            LogHelper.critical(logTag, StringDecoder.decodeText((byte)1, new byte[]{}, new byte[]{}) + configData);
            if(TextUtils.isEmpty(configData)) {
                config = null;
                LogHelper.debug(logTag, StringDecoder.errorCode(new byte[]{}, (byte)1, new byte[]{}));
                return;
            }
            config = new JSONObject(configData);
        }catch (Exception e) {
            config = null;
            LogHelper.debug(logTag, e.getMessage());
        }
    }
}
