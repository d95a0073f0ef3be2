/*
 * Four reassignable integer identifiers sharing the upper bits 0x7f08, in a class that cannot be
 * instantiated.
 */
package velviLin.lockLoc.candidateSigFramework.resources;

public final class DrawableIds {
    public static int bannerImage      = 0x7f0800e9;
    public static int thumbnailImage   = 0x7f080287;
    public static int iconBackground   = 0x7f08028f;
    public static int cardBackground   = 0x7f080282;

    private DrawableIds() {}
}
