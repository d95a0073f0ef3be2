/*
 * Converts raw byte counts from a queued download into a whole percentage and posts both to the
 * caller's progress listener on the main thread. Tasks without a listener are skipped.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

import velviLin.busScoSemantics.classHashCopy.download.cache.DownloadTask;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.ProgressListener;

class ProgressDispatcher implements ProgressListener {
    final DownloadManager manager;

    ProgressDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(DownloadTask task, long downloadBytes, long totalBytes) {
        ProgressListener listener = manager.progressListeners.get(task);
        if (listener != null) {
            // A totalBytes of 0 is replaced by 1 to avoid dividing by zero. For example, 512 of
            // 2048 bytes gives 0.25 * 100 = 25, and 1 of 3 gives 33.3, which the cast truncates to
            // 33.
            int progress = (int) (downloadBytes * 1f / (totalBytes == 0l ? 1 : totalBytes) * 100);

            manager.handler.post(new ProgressRunnable(this, task, progress, listener, downloadBytes,
                    totalBytes));
        }
    }

}
