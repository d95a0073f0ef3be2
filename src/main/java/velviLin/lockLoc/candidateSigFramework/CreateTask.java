/*
 * Logs an info line with the message appended, then hands the stored code and message to
 * slidCoBit.creaDa on whatever thread runs this task.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class CreateTask implements Runnable {
        final String message;
        /**
         * Set once at construction and forwarded unchanged as the first argument of creaDa.
         */
        final int code;

        CreateTask(String message, int code) {
            this.message = message;
            this.code = code;
        }

        @Override
        public void run() {
            DebugLogger.logInfo(StringDecoder.decode(new byte[]{},
                            (byte)0x70, new byte[]{}),
                    StringDecoder.decode((byte)0x70,
                            new byte[]{},
                            new byte[]{}) + message);
            slidCoBit.creaDa(code, message);
        }
    }
