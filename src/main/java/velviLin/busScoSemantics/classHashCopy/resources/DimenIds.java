/*
 * Holds one public, mutable static int in a class that cannot be instantiated.
 */
package velviLin.busScoSemantics.classHashCopy.resources;

public final class DimenIds {
    private DimenIds() {}

    public static int resId = 2131099892;
}
