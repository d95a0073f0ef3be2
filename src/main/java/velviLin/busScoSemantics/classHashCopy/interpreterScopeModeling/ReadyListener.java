/*
 * Callback with no arguments, fired by identifierDerivedMiddleware after a config loads
 * successfully.
 */
package velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling;

public interface ReadyListener {
    void onReady();
}
