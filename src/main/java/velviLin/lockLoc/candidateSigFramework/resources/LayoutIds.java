/*
 * Twelve public static integer identifiers, all sharing the upper bits 0x7f06. None is final, so
 * code elsewhere may overwrite them, and the private constructor keeps the class from being
 * instantiated.
 */
package velviLin.lockLoc.candidateSigFramework.resources;

public final class LayoutIds {
    public static int itemHeight       = 0x7f060081;
    public static int itemWidth        = 0x7f06007e;
    public static int headerLayout     = 0x7f060193;
    public static int iconSize         = 0x7f060080;
    public static int dialogWidth      = 0x7f0600d4;
    public static int footerLayout     = 0x7f0601c8;
    public static int margin           = 0x7f060170;
    public static int cornerRadius     = 0x7f060055;
    public static int iconTint         = 0x7f06007f;
    public static int panelPadding     = 0x7f06007d;
    public static int spacing          = 0x7f060051;
    public static int buttonStyle      = 0x7f0601c7;

    private LayoutIds() {}
}
