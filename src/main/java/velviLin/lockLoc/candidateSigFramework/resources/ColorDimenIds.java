/*
 * Public static, non-final integer identifiers for color and dimension resources, with the two
 * kinds interleaved in one class. Each field starts from a fixed literal, and the private
 * constructor blocks instantiation.
 */
package velviLin.lockLoc.candidateSigFramework.resources;

public final class ColorDimenIds {
    public static int colorPrimary = 2131099780;
    public static int colorAccent = 2131099777;
    public static int dimenMargin = 2131100060;
    public static int colorSecondary = 2131099779;
    public static int colorSurface = 2131099865;
    public static int dimenRadius = 2131100120;
    public static int dimenSpacing = 2131100022;
    public static int colorBackground = 2131099734;
    public static int colorText = 2131099778;
    public static int colorDivider = 2131099776;
    public static int colorBorder = 2131099730;
    public static int dimenHeight = 2131100119;
    private ColorDimenIds() {}
}
