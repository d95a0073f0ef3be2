/*
 * Handles an incoming message by logging, then asking the delegation class to log schema errors.
 */
package velviLin.lockLoc.staManipulator;

import velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling.MessageListener;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class ExitHandler implements MessageListener {
    @Override
    public void onMessage(String consentString) {
        DebugLogger.logVerbose(stringcodec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0xa4, new byte[]{}), stringcodec.StringDecoder.decodeKeyFirst((byte) 0xa4, new byte[]{}, new byte[]{}));
        // Schema errors are logged whatever the received string contains.
        interpreterDelegation.logSchemaErrors();
    }
}
