/*
 * Wraps an Android Bundle as a record of one value with a name, a kind code, a type code and the
 * value itself, each stored under a fixed key. The factory methods fill in the name and kind. Each
 * put method writes the value and records its type code next to it, so a reader can check getType
 * before picking a getter. Getters read back under the same keys and return the caller's default,
 * or 0 for the codes, when a key is missing. Setters return this, so calls chain.
 */
package velviLin.busScoSemantics.classHashCopy.bundles.params;

import android.os.Bundle;

import androidx.annotation.NonNull;

import stringcodec.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

// Holds one typed value together with its name and kind in a Bundle.
class BundleBuilder {

    /**
     * Type codes are 1 string, 2 int, 3 long, 4 float, 5 boolean and 6 string set; each ALT
     * constant holds the same value as its plain twin.
     */
    static final int TYPE_FLOAT_ALT = 4;
    static final int TYPE_INT_ALT = 2;
    static final int TYPE_BOOLEAN_ALT = 5;
    static final int TYPE_LONG_ALT = 3;

    static final int TYPE_FLOAT = 4;
    static final int TYPE_STRING_SET = 6;
    static final int TYPE_STRING_SET_ALT = 6;
    static final int TYPE_STRING = 1;
    static final int TYPE_STRING_ALT = 1;
    static final int TYPE_INT = 2;
    static final int TYPE_LONG = 3;
    static final int TYPE_BOOLEAN = 5;
    /**
     * The four keys are decoded once, when the class initializes, and every read and write below
     * goes through them.
     */
    static final String KEY_VALUE = StringDecoder.decodeKeyFirst((byte) 92,
            new byte[] {  },
            new byte[] {  });
    static final String KEY_TYPE = StringDecoder.decodeKeyFirst((byte) 92,
            new byte[] {  },
            new byte[] {  });
    static final String KEY_KIND = StringDecoder.decodeKeyMiddle(
            new byte[] {  },
            (byte) 92,
            new byte[] {  });
    static final String KEY_NAME = StringDecoder.decodeKeyMiddle(
            new byte[] {  },
            (byte) 92,
            new byte[] {  });
    /**
     * When the public constructor is used, this is the caller's own Bundle, and writes land in it.
     */
    @NonNull
    private Bundle bundle;

    private BundleBuilder() {
        bundle = new Bundle();
    }

    static BundleBuilder forString(String name) {
        return new BundleBuilder().setName(name).setKind(TYPE_STRING);
    }

    static BundleBuilder forFloat(String name) {
        return new BundleBuilder().setName(name).setKind(TYPE_FLOAT);
    }

    /**
     * Unlike the other factories this sets no name, so getName returns null; the kind is the long
     * code 3.
     */
    static BundleBuilder forKind() {
        return new BundleBuilder().setKind(TYPE_LONG);
    }

    static BundleBuilder forInt(String name) {
        return new BundleBuilder().setName(name).setKind(TYPE_INT);
    }

    /**
     * Wraps the given Bundle without copying it, so reads see its current keys and writes change
     * it.
     */
    public BundleBuilder(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Bundle has no set type, so the set is copied to an ArrayList; a null set stores a null list,
     * still under type 6.
     */
    public BundleBuilder putStringSet(Set<String> value) {
        bundle.putInt(KEY_TYPE, TYPE_STRING_SET);
        ArrayList<String> list = null;
        if (value != null) list = new ArrayList<>(value);
        bundle.putStringArrayList(KEY_VALUE, list);
        return this;
    }

    public Set<String> getStringSet() {
        ArrayList<String> list = bundle.getStringArrayList(KEY_VALUE);
        // Returns a fresh HashSet the caller may change; a missing or null list gives null, and
        // any repeated entries in the list collapse.
        return list == null ? null : new HashSet<>(list);
    }

    public String getName() {
        return bundle.getString(KEY_NAME, null);
    }

    public BundleBuilder setType(int type) {
        bundle.putInt(KEY_TYPE, type);
        return this;
    }

    /**
     * 0 matches no type code, so it means neither a put method nor setType has run.
     */
    public int getType() {
        return bundle.getInt(KEY_TYPE, 0);
    }

    public BundleBuilder putBoolean(boolean value) {
        bundle.putInt(KEY_TYPE, TYPE_BOOLEAN);
        bundle.putBoolean(KEY_VALUE, value);
        return this;
    }

    public BundleBuilder putString(String value) {
        bundle.putInt(KEY_TYPE, TYPE_STRING);
        bundle.putString(KEY_VALUE, value);
        return this;
    }

    public BundleBuilder putLong(long value) {
        bundle.putInt(KEY_TYPE, TYPE_LONG);
        bundle.putLong(KEY_VALUE, value);
        return this;
    }

    public BundleBuilder setKind(int kind) {
        bundle.putInt(KEY_KIND, kind);
        return this;
    }

    /**
     * Bundle returns the default when the key is missing or holds another type; the numeric
     * getters below behave the same way.
     */
    public String getString(String defaultValue) {
        return bundle.getString(KEY_VALUE, defaultValue);
    }

    public boolean getBoolean(boolean defaultValue) {
        return bundle.getBoolean(KEY_VALUE, defaultValue);
    }

    public int getKind() {
        return bundle.getInt(KEY_KIND, 0);
    }

    public BundleBuilder setName(String name) {
        bundle.putString(KEY_NAME, name);
        return this;
    }

    public BundleBuilder putInt(int value) {
        bundle.putInt(KEY_TYPE, TYPE_INT);
        bundle.putInt(KEY_VALUE, value);
        return this;
    }

    public long getLong(long defaultValue) {
        return bundle.getLong(KEY_VALUE, defaultValue);
    }

    public BundleBuilder putFloat(float value) {
        bundle.putInt(KEY_TYPE, TYPE_FLOAT);
        bundle.putFloat(KEY_VALUE, value);
        return this;
    }

    public int getInt(int defaultValue) {
        return bundle.getInt(KEY_VALUE, defaultValue);
    }

    public float getFloat(float defaultValue) {
        return bundle.getFloat(KEY_VALUE, defaultValue);
    }
}
