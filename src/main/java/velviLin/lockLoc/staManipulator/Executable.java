/*
 * Declares one action with no arguments and no result, run through execute.
 */
package velviLin.lockLoc.staManipulator;

public interface Executable {
    void execute();
}
