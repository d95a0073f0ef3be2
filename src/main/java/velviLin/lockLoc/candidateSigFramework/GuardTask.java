/*
 * Logs an info line with the message appended, then passes the stored code and message to
 * slidCoBit.muGuard on whatever thread runs this task.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class GuardTask implements Runnable {
        final String message;
        /**
         * Set once at construction and forwarded unchanged as the first argument of muGuard.
         */
        final int code;

        GuardTask(String message, int code) {
            this.message = message;
            this.code = code;
        }

        @Override
        public void run() {
            DebugLogger.logInfo(StringDecoder.decode(new byte[]{},
                            (byte)0x70, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}, (byte)0x70) + message);
            slidCoBit.muGuard(code, message);
        }
    }
