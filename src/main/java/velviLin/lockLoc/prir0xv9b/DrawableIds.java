/*
 * Holds four drawable resource ids as static, non-final ints. The private constructor prevents any
 * instance from being made.
 */
package velviLin.lockLoc.prir0xv9b;

public final class DrawableIds {
    public static int drawableId1 = 2131231380;
    public static int drawableId2 = 2131231377;
    public static int drawableId3 = 2131231378;
    public static int drawableId4 = 2131230810;

    private DrawableIds() {
    }
}
