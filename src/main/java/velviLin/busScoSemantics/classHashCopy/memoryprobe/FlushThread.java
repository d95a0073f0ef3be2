/*
 * Drains the record lines that ProcessMonitor buffers into its log file. Every half second, while
 * both the running and recording flags are set, it joins all pending lines under the list's lock,
 * clears the list, and passes the batch to writeToFile. If recording is false when the thread
 * starts, the loop exits at once.
 */
package velviLin.busScoSemantics.classHashCopy.memoryprobe;

import android.app.Activity;

import velviLin.lockLoc.cache.util.LogHelper;

class FlushThread extends Thread {
    final Activity activity;
    FlushThread(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        while (ProcessMonitor.running && ProcessMonitor.recording) {
            try {
                // The list stays null until appendRecord creates it along with its header line, so
                // there is nothing to flush yet.
                if (ProcessMonitor.pendingLines == null || ProcessMonitor.pendingLines.size() <= 0) {
                    Thread.sleep(500L);
                    continue;
                }
                String batch = "";
                // Holding the synchronized list's own lock while iterating and clearing it keeps
                // an appendRecord add from slipping in between the copy and the clear, where it
                // would be lost or cause ConcurrentModificationException.
                synchronized (ProcessMonitor.pendingLines) {
                    for (String pending: ProcessMonitor.pendingLines) {
                        batch += pending;
                    }
                    ProcessMonitor.pendingLines.clear();
                }
                // The file write happens outside the lock, so appendRecord is not blocked during
                // I/O.
                ProcessMonitor.writeToFile(this.activity, batch);
                Thread.sleep(500L);
            } catch (Exception e) {
                LogHelper.debug(ProcessMonitor.getTag(), e.getMessage());
                ProcessMonitor.running = true;
            }
        }
    }
}
