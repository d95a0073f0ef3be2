/*
 * Holds one fixed integer resource id, assigned at class initialization as a mutable public
 * static.
 */
package velviLin.busScoSemantics.classHashCopy.resourceids;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static int iconResId;

    static {
        iconResId = 2131099898;
    }
}
