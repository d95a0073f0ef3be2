/*
 * Device state with a single constant, TIME_LIMIT_REACHED, and no fields.
 */
package velviLin.lockLoc.staManipulator;

public enum DeviceState {
    TIME_LIMIT_REACHED
}
