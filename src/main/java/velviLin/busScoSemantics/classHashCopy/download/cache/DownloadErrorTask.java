package velviLin.busScoSemantics.classHashCopy.download.cache;

import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;

class DownloadErrorTask implements Runnable {
    final DownloadManager manager;
    final DownloadListener listener;
    final DownloadTask task;
    final int errorCode;
    final String message;

    DownloadErrorTask(DownloadManager manager, DownloadListener listener, DownloadTask task, int errorCode, String message) {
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
