/*
 * Holds one MessageUtil, created by class initialization when the holder is first used.
 */
package velviLin.lockLoc.activity;

class MessageUtilHolder {
    static final MessageUtil INSTANCE = new MessageUtil();
}
