/*
 * Runnable holding a message and code; run logs the message after a decoded prefix, then hands
 * both values to slidCoBit.creaDa.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

class ReportTask implements Runnable {
        final String message;
         final int code;
 
        ReportTask(String str, int x) {
            message = str;
            code = x;
        }

        @Override
        public void run() {
            LogHelper.info(slidCoBit.logTag, StringDecoder.decode(new byte[] {}, (byte) 42, new
                    byte[] { }) + message);
            // Runs after logging, so the log entry exists even if this call throws.
            slidCoBit.creaDa(code, message);
        }
    }
