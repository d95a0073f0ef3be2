package velviLin.busScoSemantics.classHashCopy;

/**
 * Callbacks the engine's host screen offers: a message from the engine shown to the user.
 */
public interface HostCallbacks {
    void baInte(String title, String message);
}
