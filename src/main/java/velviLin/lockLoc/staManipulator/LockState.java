/*
 * Enumerates five lock states; the constants carry no fields or behaviour.
 */
package velviLin.lockLoc.staManipulator;

public enum LockState {
    PRIORITY, PRIORITY_STRICT, ORDERED, PRIORITIZED, UNRESTRICTED
}
