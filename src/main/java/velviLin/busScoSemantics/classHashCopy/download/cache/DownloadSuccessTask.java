/*
 * Packs a finished download's task and saved file into a Runnable whose run calls the listener's
 * onComplete. The success report then happens on whichever thread executes it.
 */
package velviLin.busScoSemantics.classHashCopy.download.cache;

import velviLin.busScoSemantics.classHashCopy.hcr8w.cache.DownloadManager;
import java.io.File;

import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;

public class DownloadSuccessTask implements Runnable {
    final DownloadManager manager;
    final DownloadListener listener;
    final DownloadTask task;
    final File file;

    public DownloadSuccessTask(DownloadManager manager, DownloadListener listener, DownloadTask task, File file) {
        this.manager = manager;
        this.listener = listener;
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        listener.onComplete(task, file);
    }

}
