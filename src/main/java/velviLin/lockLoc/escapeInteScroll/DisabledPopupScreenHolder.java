package velviLin.lockLoc.escapeInteScroll;

/**
 * Lazy load singleton using static inner class
 */
class DisabledPopupScreenHolder {
    static DisabledPopupScreen instance = new DisabledPopupScreen();

    private DisabledPopupScreenHolder() {}
}
