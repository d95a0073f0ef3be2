/*
 * Runnable that captures a message and a numeric code at construction; when run it logs the
 * message at info level and then passes the code and message to slidCoBit.oveHi.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cache.logging.Logger;

/**
 * Error status reporter
 */
class ErrorReporter implements Runnable {
    final String message;
    final int code;

    ErrorReporter(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)112, new byte[]{}), StringDecoder.decodeKeyFirst((byte)112, new byte[]{}, new byte[]{}) + this.message);
        slidCoBit.oveHi(this.code, this.message);
    }
}
