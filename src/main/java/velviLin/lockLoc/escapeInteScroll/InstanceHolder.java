package velviLin.lockLoc.escapeInteScroll;

/**
 * Holds the popup overlay singleton.
 */
class InstanceHolder {
    static DefaultPopupOverlay instance = new DefaultPopupOverlay();

    private InstanceHolder() {}
}
