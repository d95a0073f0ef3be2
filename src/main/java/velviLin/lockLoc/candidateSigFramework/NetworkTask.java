/*
 * Runs slidCoBit.networkOpaqCo on whichever thread executes this Runnable, with one log line
 * before the call and one after it.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Worker that runs slidCoBit.networkOpaqCo between two log calls.
 */
class NetworkTask implements Runnable {

    @Override
    public void run() {
        DebugLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 112,new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 112));
        slidCoBit.networkOpaqCo();
        // This second log is reached only if networkOpaqCo returns normally.
        DebugLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 112,new byte[]{}), StringDecoder.decodeKeyFirst((byte) 112,new byte[]{},new byte[]{}));
    }
}
