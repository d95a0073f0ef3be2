/*
 * Logs an info line with the message appended, then passes the stored icon id and message to
 * slidCoBit.iconMar on whatever thread runs this task.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class IconTask implements Runnable {
        final String message;
        /**
         * Set once at construction and forwarded unchanged as the first argument of iconMar.
         */
        final int iconId;

        IconTask(String message, int iconId) {
            this.message = message;
            this.iconId = iconId;
        }

        @Override
        public void run() {
            DebugLogger.logInfo(StringDecoder.decode(new byte[]{},
                            (byte)0x70, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}, (byte)0x70) + message);
            slidCoBit.iconMar(iconId, message);
        }
    }
