/*
 * Enumerates four connection states; the constants carry no fields or behaviour.
 */
package velviLin.lockLoc.staManipulator;

public enum ConnectionState {
    ORDERED, ORDERED_FALLBACK, NO_LOAD_CHECK, CONNECTED
}
