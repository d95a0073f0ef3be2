/*
 * Enumerates two network kinds, NONE and UNKNOWN, with no fields.
 */
package velviLin.lockLoc.staManipulator;

public enum ConnectionNetworkKind {
    NONE, UNKNOWN
}
