/*
 * The main-thread step of progress reporting: passes the computed percentage to the task, then
 * hands the raw byte counts to the caller's listener.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

import velviLin.busScoSemantics.classHashCopy.download.cache.DownloadTask;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.ProgressListener;

class ProgressRunnable implements Runnable {
    final DownloadTask task;
    final int progress;
    final ProgressListener listener;
    final long downloadBytes;
    final long totalBytes;
    final ProgressDispatcher progressDispatcher;

    ProgressRunnable(ProgressDispatcher progressDispatcher, DownloadTask task, int progress,
            ProgressListener listener, long downloadBytes, long totalBytes) {
        this.progressDispatcher = progressDispatcher;
        this.task = task;
        this.progress = progress;
        this.listener = listener;
        this.downloadBytes = downloadBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run() {
        // Both calls run on the thread that runs this Runnable, which is the main looper for
        // ProgressDispatcher's posts; the task is updated before the listener is notified.
        task.updateProgress(progress);
        listener.onProgress(task, this.downloadBytes, this.totalBytes);
    }
}
