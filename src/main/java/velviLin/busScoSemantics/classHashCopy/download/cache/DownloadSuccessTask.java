package velviLin.busScoSemantics.classHashCopy.download.cache;

import java.io.File;

import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;

class DownloadSuccessTask implements Runnable {
    final DownloadManager manager;
    final DownloadListener listener;
    final DownloadTask task;
    final File file;

    DownloadSuccessTask(DownloadManager manager, DownloadListener listener, DownloadTask task, File file) {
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
