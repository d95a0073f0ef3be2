/*
 * Background sampler that, for as long as ProcessMonitor's running flag stays set, appends one
 * memory record for its activity about every half second and logs any exception before looping
 * again.
 */
package velviLin.busScoSemantics.classHashCopy.memoryprobe;

import strings.StringDecoder;

import android.app.Activity;

import velviLin.lockLoc.cache.util.LogHelper;

class CollectorThread extends Thread {
    final Activity activity;
    CollectorThread(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        while (ProcessMonitor.running) {
            try {
                // The activity suffix is empty; only the description text is supplied here.
                ProcessMonitor.appendRecord(this.activity, "", StringDecoder.decodeWithLeadingKey((byte) -78, new byte[]{}, new byte[]{}));
                Thread.sleep(500L);
            } catch (Exception e) {
                LogHelper.debug(ProcessMonitor.getTag(), e.getMessage());
            }
        }
    }
}
