/*
 * Serializes an object into a JSON string by reflection. It takes the names of the fields declared
 * on the object's class, calls the matching no-argument getter for each, and puts every value that
 * is non-null and has a non-empty string form into a JSONObject. Failures are logged rather than
 * thrown.
 */
package velviLin.busScoSemantics.classHashCopy.json;

import android.text.TextUtils;

import stringcodec.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class BeanJsonSerializer {
    private static final String TAG = StringDecoder.decode(new byte[0], new byte[0], (byte) -75);

    // Calls the getter that belongs to the given field name.
    private static Object invokeGetter(String fieldname, Object obj) {
        try {
            String firstLetter = fieldname.substring(0, 1).toUpperCase();
            // Builds the getter name from a decoded prefix plus the field name with its first
            // letter upper-cased, so a field "count" maps to prefix + "Count". A missing getter,
            // or one that throws, ends in the catch, which returns null so that field is skipped.
            String getterName = StringDecoder.decode(new byte[0], new byte[0], (byte) -75) + firstLetter + fieldname.substring(1);
            Method getter = obj.getClass().getMethod(getterName, new Class[0]);
            return getter.invoke(obj, new Object[0]);
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, e.getMessage());
            System.out.println(StringDecoder.decode(new byte[0], new byte[0], (byte) -75));
            return null;
        }
    }

    private static String[] getFieldNames(Object obj) {
        String[] fieldName = null;
        try {
            // Only fields declared on the object's own class are read, not inherited ones. The
            // array stays null if the lookup is refused.
            Field[] apiModelFields = obj.getClass().getDeclaredFields();
            fieldName = new String[apiModelFields.length];
            for (int i = 0; i < apiModelFields.length; i++) {
                fieldName[i] = apiModelFields[i].getName();
            }
        } catch (SecurityException e) {
            DebugLogger.logDebug(TAG, e.getMessage());
            System.out.println(e.toString());
        }
        return fieldName;
    }

    public static String toJson(Object obj) {
        JSONObject jSONObject = new JSONObject();
        String result = "";
        try {
            // Set before the loop so that a failure later, such as a null field array, still
            // returns "{}" rather than an empty string.
            result = jSONObject.toString();
            String[] fieldNames = getFieldNames(obj);
            for (int i = 0; i < fieldNames.length; i++) {
                String fieldName = fieldNames[i];
                Object value = invokeGetter(fieldName, obj);
                // Skips nulls and values whose toString is empty, so a field holding an empty
                // string is left out entirely.
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    jSONObject.put(fieldName, value);
                }
            }
            result = jSONObject.toString();
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, e.getMessage());
        }
        return result;
    }
}
