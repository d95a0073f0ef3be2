/*
 * Holds nine layout resource ids as static fields that are not final, so their values can be
 * reassigned at runtime. The private constructor blocks instantiation.
 */
package velviLin.lockLoc.prir0xv9b;

public final class LayoutIds {
    public static int layoutId1 = 2131558489;
    public static int layoutId2 = 2131558474;
    public static int layoutId3 = 2131558482;
    public static int layoutId4 = 2131558488;
    public static int layoutId5 = 2131558487;
    public static int layoutId6 = 2131558477;
    public static int layoutId7 = 2131558486;
    public static int layoutId8 = 2131558483;
    public static int layoutId9 = 2131558490;

    private LayoutIds() {
    }
}
