/*
 * Packs a failed download's task, error code and message into a Runnable. Its run passes them to
 * the listener's onStatus, so the report can be handed to whatever thread executes it.
 */
package velviLin.busScoSemantics.classHashCopy.download.cache;

import velviLin.busScoSemantics.classHashCopy.hcr8w.cache.DownloadManager;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;

public class DownloadErrorTask implements Runnable {
    final DownloadManager manager;
    final DownloadListener listener;
    final DownloadTask task;
    final int errorCode;
    final String message;

    public DownloadErrorTask(DownloadManager manager, DownloadListener listener, DownloadTask task, int errorCode, String message) {
        this.manager = manager;
        this.listener = listener;
        this.task = task;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onStatus(task, errorCode, message);
    }

}
