/*
 * Holds integer identifiers for drawable resources as public static fields that other code reads
 * by name. The fields are not final, so their values can be reassigned at run time, and the
 * private constructor blocks instantiation.
 */
package velviLin.lockLoc.cache;

public final class DrawableIds {
    public static int drawableBanner = 2131231100;
    public static int drawableAvatar = 2131230809;
    public static int drawableDefault = 2131231075;
    public static int drawableArrow = 2131231372;
    public static int drawablePlaceholder = 2131231379;
    public static int drawableIcon = 2131231076;
    public static int drawableThumb = 2131231378;
    public static int drawableBadge = 2131231099;
    public static int drawableEmpty = 2131230979;
    public static int drawableDivider = 2131231373;
    public static int drawableError = 2131231382;
    private DrawableIds() {}
}
