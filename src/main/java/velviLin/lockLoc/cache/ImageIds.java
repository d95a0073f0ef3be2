/*
 * Eleven public static integer identifiers, all sharing the upper bits 0x7f08. None is final, so
 * any caller can reassign them, and the private constructor keeps the class from being
 * instantiated.
 */
package velviLin.lockLoc.cache;

public final class ImageIds {

    public static int iconDrawable = 0x7f080175;
    public static int shadowImage = 0x7f080059;
    public static int logoImage = 0x7f080163;
    public static int arrowIcon = 0x7f080283;
    public static int closeIcon = 0x7f08028a;
    public static int placeholderIcon = 0x7f080164;
    public static int overlayIcon = 0x7f080289;
    public static int badgeIcon = 0x7f080174;
    public static int checkIcon = 0x7f080103;
    public static int menuIcon = 0x7f080284;
    public static int searchIcon = 0x7f08028d;

    private ImageIds() {
        super();
    }
}
