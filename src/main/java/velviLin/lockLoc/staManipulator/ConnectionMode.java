/*
 * Connection modes; interpreterDelegation.currentNetworkState returns only OFFLINE, CACHED or
 * UNKNOWN.
 */
package velviLin.lockLoc.staManipulator;

public enum ConnectionMode {
    ALWAYS, ONLINE, CONNECTED, OFFLINE, CACHED, UNKNOWN, DIRECT, RANKED, WATERFALL
}
