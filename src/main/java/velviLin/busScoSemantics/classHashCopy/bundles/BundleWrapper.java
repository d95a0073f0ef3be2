/*
 * Stores one typed value in an Android Bundle together with a label, a kind code and a type tag,
 * each under a fixed key decoded once at class load. A factory sets the kind and usually the
 * label. A put method then stores the value with its type tag, and the matching getter reads it
 * back with a default.
 */
package velviLin.busScoSemantics.classHashCopy.bundles;

import strings.StringDecoder;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

class BundleWrapper {

    // region Kind
    static final int KIND_STRING = 1;
    static final int KIND_INT = 2;
    static final int KIND_LONG = 3;
    static final int KIND_FLOAT = 4;
    static final int KIND_BOOLEAN = 5;
    static final int KIND_STRING_SET = 6;
    // endregion

    // region Type
    static final int TYPE_STRING = 1;
    static final int TYPE_INT = 2;
    static final int TYPE_LONG = 3;
    static final int TYPE_FLOAT = 4;
    static final int TYPE_BOOLEAN = 5;
    static final int TYPE_STRING_SET = 6;
    // endregion

    // region Keys
    static final String labelKey = StringDecoder.decode(new byte[]{}, (byte) 62, new byte[]{});
    static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 62);
    static final String typeKey = StringDecoder.decode(new byte[]{}, (byte) 62, new byte[]{});
    static final String kindKey = StringDecoder.decode((byte) 62, new byte[]{}, new byte[]{});
    // endregion

    @NonNull
    private Bundle bundle;

    private BundleWrapper() {
        this.bundle = new Bundle();
    }

    /**
     * Factories set only kind and label; the type stays 0 and no value exists until a put call.
     */
    static BundleWrapper ofStringLabel(String label) {
        return new BundleWrapper().setLabel(label).setKind(KIND_STRING);
    }

    static BundleWrapper ofFloatLabel(String label) {
        return new BundleWrapper().setLabel(label).setKind(KIND_FLOAT);
    }

    // No label is stored for this kind.
    static BundleWrapper unlabeled() {
        return new BundleWrapper().setKind(KIND_LONG);
    }

    static BundleWrapper ofIntLabel(String label) {
        return new BundleWrapper().setLabel(label).setKind(KIND_INT);
    }

    /**
     * Returns the live bundle, not a copy.
     */
    public Bundle getBundle() {
        return this.bundle;
    }

    /**
     * Bundle has no set type, so the set is stored as an ArrayList; a null set stores null.
     */
    public BundleWrapper putStringSet(Set<String> value) {
        this.bundle.putInt(typeKey, TYPE_STRING_SET);
        ArrayList arrayList = null;
        if (value != null) {
            arrayList = new ArrayList(value);
        }
        this.bundle.putStringArrayList(valueKey, arrayList);
        return this;
    }

    public Set<String> getStringSet() {
        ArrayList stringArrayList = this.bundle.getStringArrayList(valueKey);
        // A missing list yields null; otherwise a new HashSet is built, so the list's order is
        // dropped.
        return stringArrayList == null ? null : new HashSet(stringArrayList);
    }

    public String getLabel() {
        return this.bundle.getString(labelKey, null);
    }

    /**
     * Sets a type tag without storing a value, so tag and value can disagree.
     */
    public BundleWrapper putIntType(int type) {
        this.bundle.putInt(typeKey, type);
        return this;
    }

    public int getType() {
        return this.bundle.getInt(typeKey, 0);
    }

    /**
     * All put methods share valueKey, so a later put replaces the earlier value and its tag.
     */
    public BundleWrapper putBoolean(boolean value) {
        this.bundle.putInt(typeKey, TYPE_BOOLEAN);
        this.bundle.putBoolean(valueKey, value);
        return this;
    }

    public BundleWrapper putString(String value) {
        this.bundle.putInt(typeKey, TYPE_STRING);
        this.bundle.putString(valueKey, value);
        return this;
    }

    public BundleWrapper putLong(long value) {
        this.bundle.putInt(typeKey, TYPE_LONG);
        this.bundle.putLong(valueKey, value);
        return this;
    }

    public BundleWrapper setKind(int kind) {
        this.bundle.putInt(kindKey, kind);
        return this;
    }

    /**
     * Getters ignore the tag; Bundle returns the default for a missing key or a value of another
     * type, e.g. getIntValue(7) after putLong(5) gives 7.
     */
    public String getString(String defaultValue) {
        return this.bundle.getString(valueKey, defaultValue);
    }

    public boolean getBoolean(boolean defaultValue) {
        return this.bundle.getBoolean(valueKey, defaultValue);
    }

    public int getKind() {
        return this.bundle.getInt(kindKey, 0);
    }

    public BundleWrapper setLabel(String label) {
        this.bundle.putString(labelKey, label);
        return this;
    }

    public BundleWrapper putIntValue(int i) {
        this.bundle.putInt(typeKey, TYPE_INT);
        this.bundle.putInt(valueKey, i);
        return this;
    }

    public long getLongValue(long defaultValue) {
        return this.bundle.getLong(valueKey, defaultValue);
    }

    public BundleWrapper putFloat(float value) {
        this.bundle.putInt(typeKey, TYPE_FLOAT);
        this.bundle.putFloat(valueKey, value);
        return this;
    }

    public int getIntValue(int defaultValue) {
        return this.bundle.getInt(valueKey, defaultValue);
    }

    public float getFloatValue(float defaultValue) {
        return this.bundle.getFloat(valueKey, defaultValue);
    }

    /**
     * Keeps the caller's bundle itself, so reads and writes go straight to it.
     */
    public BundleWrapper(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }
}
