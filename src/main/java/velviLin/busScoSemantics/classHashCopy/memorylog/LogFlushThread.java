/*
 * Drains ProcessLogger's queued text lines into the log file about every 500 ms. It runs as long
 * as both the running flag and debugEnabled are true.
 */
package velviLin.busScoSemantics.classHashCopy.memorylog;

import android.app.Activity;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class LogFlushThread extends Thread
{
    final Activity activity;

    LogFlushThread(Activity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Both flags are re-read on each pass, so when debugEnabled is false the thread ends
        // without doing anything.
        while (ProcessLogger.running && ProcessLogger.debugEnabled) {
            try {
                if (ProcessLogger.pendingLines != null) {
                    if (ProcessLogger.pendingLines.size() > 0) {
                        String lines = "";
                        // Lines are joined in queue order so that each batch costs a single file
                        // write.
                        for (String str : ProcessLogger.pendingLines) {
                            lines += str;
                        }
                        ProcessLogger.pendingLines.clear();
                        ProcessLogger.writeLogFile(activity, lines);
                    }
                }
                Thread.sleep(500);
            } catch (Exception e) {
                // Any failure, including an interrupted sleep, is logged. running is then set to
                // true, so the loop carries on.
                DebugLogger.logDebug(ProcessLogger.getLogTag(), e.getMessage());
                ProcessLogger.running = true;
            }
        }
    }
}
