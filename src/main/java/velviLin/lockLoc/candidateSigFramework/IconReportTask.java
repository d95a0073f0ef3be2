/*
 * Runnable holding a message and code; run logs the message after a decoded prefix, then hands
 * both values to slidCoBit.iconMar.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

class IconReportTask implements Runnable {
        final String message;
         final int code;
 
        IconReportTask(String str, int x) {
            message = str;
            code = x;
        }

        @Override
        public void run() {
            LogHelper.info(slidCoBit.logTag, StringDecoder.decodeText((byte) 42, new
                    byte[] { }, new byte[] { }) + message);
            // Runs after logging, so the log entry exists even if this call throws.
            slidCoBit.iconMar(code, message);
        }
    }
