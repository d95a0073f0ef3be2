/*
 * While ProcessLogger.running is true, appends a memory statistics line to the shared queue every
 * 500 ms (0x1f4). LogFlushThread writes the queue out.
 */
package velviLin.busScoSemantics.classHashCopy.memorylog;

import android.app.Activity;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class MemoryPollThread extends Thread
{
    final Activity activity;

    MemoryPollThread(Activity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void run()
    {
        while (ProcessLogger.running) {
            try {
                ProcessLogger.appendStatsLine(activity, "",
                        StringDecoder.decodeTrailing(new byte[]{},
                        new byte[]{}, (byte) 115));
                Thread.sleep(0x1f4);
            } catch (Exception e) {
                // Failures are only logged; the loop continues until running turns false.
                DebugLogger.logDebug(ProcessLogger.getLogTag(), e.getMessage());
            }
        }
    }
}
