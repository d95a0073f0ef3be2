/*
 * Public static, non-final integer identifiers for four icon drawables; the private constructor
 * blocks instantiation.
 */
package velviLin.lockLoc.candidateSigFramework.resources;

public final class IconIds {
    public static int iconClose = 2131230953;
    public static int iconShare = 2131231376;
    public static int iconMore = 2131231384;
    public static int iconMenu = 2131231371;
    private IconIds() {}
}
