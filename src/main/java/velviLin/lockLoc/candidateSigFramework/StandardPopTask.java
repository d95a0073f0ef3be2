/*
 * Runnable that logs a text and forwards it with its code to slidCoBit.standardPop.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.util.logging.Logger;

class StandardPopTask implements Runnable {
    final String text;
    final int code;

    StandardPopTask(String text, int code) {
        this.text = text;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.logInfo(StringDecoder.decodeKey(new byte[]{}, (byte) 112, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 112) + text);
        // The constructor takes the text first, but standardPop is called with the code first.
        slidCoBit.standardPop(code, text);
    }
}
