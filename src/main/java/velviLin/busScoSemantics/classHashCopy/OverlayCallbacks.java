/*
 * Lifecycle hooks for an overlay: it was shown, it was hidden, or it was closed.
 */
package velviLin.busScoSemantics.classHashCopy;

public interface OverlayCallbacks {
    void onShown();

    void onHidden();

    void onClosed();
}
