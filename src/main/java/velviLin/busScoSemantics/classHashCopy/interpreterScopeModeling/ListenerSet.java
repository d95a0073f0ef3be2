/*
 * Contract for registering, removing and broadcasting to MessageListener callbacks.
 */
package velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling;

public interface ListenerSet {
    void notifyListeners();
    void removeListener(MessageListener listener);
    void addListener(MessageListener listener);
}
