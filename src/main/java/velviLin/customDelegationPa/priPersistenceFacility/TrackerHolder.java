/*
 * Holds one UsageTracker, created by class initialization when the holder is first used.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

class TrackerHolder {
    static final UsageTracker INSTANCE = new UsageTracker();
}
