package velviLin.busScoSemantics.classHashCopy;

public interface OverlayCallbacks {
    void baInte();

    void onHidden();

    void onClosed();
}
