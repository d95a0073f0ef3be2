/*
 * Stateless task that writes one info log line and then calls slidCoBit.runtimeLinkerBin with no
 * arguments.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class LinkerTask implements Runnable {
    @Override
    public void run() {
        DebugLogger.logInfo(
                StringDecoder.decode(new byte[]{},
                        (byte)0x70, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{},
                        (byte)0x70));
        slidCoBit.runtimeLinkerBin();
    }
}
