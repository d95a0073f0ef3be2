/*
 * Holds one ActivityController, created by class initialization when the holder is first used.
 */
package velviLin.lockLoc.activity;

class InstanceHolder {
    static final ActivityController INSTANCE = new ActivityController();
}
