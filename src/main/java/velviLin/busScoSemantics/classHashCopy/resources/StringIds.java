/*
 * Holds two public, mutable static ints; the private constructor prevents instantiation.
 */
package velviLin.busScoSemantics.classHashCopy.resources;

public final class StringIds {
    private StringIds() {}

    public static int resId = 2131886276;
    public static int resId_1 = 2131886581;
}
