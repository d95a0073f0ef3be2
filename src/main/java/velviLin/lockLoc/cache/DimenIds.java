/*
 * Two reassignable integer identifiers, in a class whose private constructor blocks instantiation.
 */
package velviLin.lockLoc.cache;

public final class DimenIds {

    public static int listPadding = 0x7f1201d0;
    public static int toolbarHeight = 0x7f120104;

    private DimenIds() {
        super();
    }
}
