/*
 * Holds a private static class-name string and an empty public constructor, with no other
 * behaviour.
 */
package velviLin.lockLoc.staManipulator;

public class ClassNameHolder {
    private static String className = "velviLin.lockLoc.staManipulator.s9xet";

    public ClassNameHolder() {
    }
}
