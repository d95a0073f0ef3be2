/*
 * Public static, non-final integer identifiers for two views; not instantiable.
 */
package velviLin.lockLoc.cache;

public final class ViewIds {
    public static int viewHeader = 2131362601;
    public static int viewFooter = 2131362602;
    private ViewIds() {}
}
