/*
 * Wraps one SharedPreferences file. Each typed read takes the raw stored object from getAll and
 * then returns it if its type matches, or parses its text form if the caller allows, or else falls
 * back to the default. Each write builds its own editor and then either commits it synchronously
 * or applies it in the background, as the caller chooses.
 */
package velviLin.lockLoc.cdsb5.config;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * One named preference file. The flag taken by the "Converted" getters lets a value stored under
 * another type (a number kept as text, for instance) be read by parsing its text; the flag of the
 * "WithMode" writers writes at once (commit) instead of in the background (apply).
 */
public class EncryptedPrefs {

    /**
     * Protected so that subclasses can reach the underlying file directly.
     */
    protected final SharedPreferences prefs;

    public EncryptedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key, String defaultValue) {
        // Any stored type is accepted, so an int 5 comes back as "5" and a boolean as "true".
        Object value = prefs.getAll().get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    /**
     * @return whether the value was written.
     */
    public boolean putString(String key, String value) {
        // commit writes synchronously and returns false if the write failed.
        return prefs.edit().putString(key, value).commit();
    }

    public String getStringConverted(String key, String defaultValue, boolean convert) {
        Object value = prefs.getAll().get(key);
        // Without convert, only a stored String is returned; with it, any non-null value is turned
        // into text.
        if (value instanceof String || (convert && value != null)) {
            return String.valueOf(value);
        }
        return defaultValue;
    }

    public int getIntConverted(String key, int defaultValue, boolean convert) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (convert && value != null) {
            try {
                // Parsing as a double lets text such as "3.9" be read, and the cast truncates it
                // to 3. Values outside the int range clamp to Integer.MAX_VALUE or MIN_VALUE, and
                // "NaN" gives 0.
                return (int) Double.parseDouble(String.valueOf(value));
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public float getFloatConverted(String key, float defaultValue, boolean convert) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Float) {
            return (Float) value;
        }
        if (convert && value != null) {
            try {
                // Float.parseFloat ignores leading and trailing whitespace, so " 1.5 " reads as
                // 1.5.
                return Float.parseFloat(String.valueOf(value));
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public boolean getBooleanConverted(String key, boolean defaultValue, boolean convert) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (convert && value != null) {
            // parseBoolean never throws: only "true", in any letter case, gives true, so a stored
            // 1 reads as false.
            return Boolean.parseBoolean(String.valueOf(value));
        }
        return defaultValue;
    }

    public void putStringWithMode(String key, String value, boolean commit) {
        // Each WithMode writer uses its own editor, so one call writes exactly one key.
        write(prefs.edit().putString(key, value), commit);
    }

    public void putIntWithMode(String key, int value, boolean commit) {
        write(prefs.edit().putInt(key, value), commit);
    }

    public void putFloatWithMode(String key, float value, boolean commit) {
        write(prefs.edit().putFloat(key, value), commit);
    }

    public void putBooleanWithMode(String key, boolean value, boolean commit) {
        write(prefs.edit().putBoolean(key, value), commit);
    }

    public void removeWithMode(String key, boolean commit) {
        write(prefs.edit().remove(key), commit);
    }

    public void clearAll() {
        // This always commits synchronously, whatever mode the other writers use.
        prefs.edit().clear().commit();
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    private static void write(SharedPreferences.Editor editor, boolean commit) {
        // commit returns after the disk write; apply updates memory at once and writes later, and
        // its success is not reported.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
