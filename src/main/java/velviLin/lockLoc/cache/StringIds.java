/*
 * Public static, non-final integer identifiers for two string resources; not instantiable.
 */
package velviLin.lockLoc.cache;

public final class StringIds {
    public static int stringTitle = 2131886575;
    public static int stringError = 2131886341;
    private StringIds() {}
}
