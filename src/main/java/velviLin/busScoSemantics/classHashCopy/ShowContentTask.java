/*
 * Logs a verbose trace line and then calls AppRuntime.showContent, so the call can be handed on as
 * a Runnable.
 */
package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class ShowContentTask implements Runnable
{
    @Override
    public void run()
    {
        DebugLogger.logVerbose(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 34),
                               StringDecoder.decode((byte) 34, new byte[]{}, new byte[]{}));
        AppRuntime.showContent();
    }
}
