/*
 * Callback that receives a single text message, as broadcast by ListenerRegistry.
 */
package velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling;

public interface MessageListener {
    void onMessage(String message);
}
