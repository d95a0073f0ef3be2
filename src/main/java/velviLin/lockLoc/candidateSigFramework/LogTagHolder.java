/*
 * Holds one shared LogTag instance in a static field; the class cannot be instantiated.
 */
package velviLin.lockLoc.candidateSigFramework;

import velviLin.lockLoc.staManipulator.LogTag;

class LogTagHolder {
    static final LogTag logTag = new LogTag();

    private LogTagHolder() {
    }
}
