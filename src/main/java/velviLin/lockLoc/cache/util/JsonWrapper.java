/*
 * Holds one JSONObject and routes every read through its opt methods, which give defaults instead
 * of throwing. Child objects come back wrapped again, so lookups can be chained with no null
 * checks. Write errors are only logged, and put returns this for chaining.
 */
package velviLin.lockLoc.cache.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A JSON object that never throws: bad text gives an empty object, missing keys give empty values.
 */
public class JsonWrapper {

    private final JSONObject json;

    public JsonWrapper() {
        json = new JSONObject();
    }

    public JsonWrapper(String text) {
        JSONObject parsed;
        try {
            parsed = text == null ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            parsed = new JSONObject();
        }
        json = parsed;
    }

    private JsonWrapper(JSONObject object) {
        json = object == null ? new JSONObject() : object;
    }

    public JsonWrapper put(String key, Object value) {
        try {
            // This throws for a non-finite number such as NaN; the error is only logged, and the
            // key keeps its earlier value. A null value removes the key.
            json.put(key, value);
        } catch (JSONException e) {
            LogHelper.debug(e.getMessage());
        }
        return this;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    /**
     * @return the child object, an empty one if the key holds none.
     */
    public JsonWrapper getJsonWrapper(String key) {
        // optJSONObject gives null for a missing key or a non-object value; the private
        // constructor turns that null into an empty wrapper.
        return new JsonWrapper(json.optJSONObject(key));
    }

    public JSONObject getJsonObject() {
        // This returns the wrapped object itself, not a copy, so changes made through it show in
        // this wrapper.
        return json;
    }

    public String getString(String key) {
        // A non-string value comes back in its text form, for example 5 gives "5".
        return json.optString(key, "");
    }

    public Object getValue(String key) {
        // Unlike getString, this gives null for a missing key.
        return json.opt(key);
    }

    public int length() {
        return json.length();
    }

    public boolean isEmpty() {
        return json.length() == 0;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
