/*
 * Holds only a private static tag string and an empty public constructor.
 */
package velviLin.lockLoc.staManipulator;

public class LogTag {
    private static String TAG = "velviLin.lockLoc.staManipulator.ipa6hy";

    public LogTag() {
    }
}
