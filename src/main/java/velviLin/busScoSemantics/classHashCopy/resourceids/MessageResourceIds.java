/*
 * Holds two fixed integer resource ids, assigned in the static initializer and exposed as mutable
 * public statics.
 */
package velviLin.busScoSemantics.classHashCopy.resourceids;

public final class MessageResourceIds {
    private MessageResourceIds() {
    }

    public static int titleResId;
    public static int messageResId;

    static {
        titleResId = 2131886276;
        messageResId = 2131886612;
    }
}
