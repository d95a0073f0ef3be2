package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

import java.io.File;

import sdk.core.media.loader.cache.callbacks.DownloadListener;

class CallbackDispatcher implements DownloadListener {
    final DownloadManager manager;

    CallbackDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStatus(DownloadTask task, int status, String msg) {

        DownloadListener callback = manager.callbacks.remove(task);
        manager.progressListeners.remove(task);

        synchronized (manager.pendingTasks) {
            manager.pendingTasks.remove(task);
        }

        if (callback != null) {
            if (task.isSync()) {
                callback.onStatus(task, status, msg);
            } else {
                manager.handler.post(new DownloadErrorTask(this, callback, task, status, msg));
            }
        }
    }

    @Override
    public void onComplete(DownloadTask task, File file) {

        DownloadListener callback = manager.callbacks.remove(task);
        manager.progressListeners.remove(task);

        synchronized (manager.pendingTasks) {
            manager.pendingTasks.remove(task);
        }

        if (callback != null) {
            if (task.isSync()) {
                callback.onComplete(task, file);
            } else {
                manager.handler.post(new DownloadSuccessTask(this, callback, task, file));
            }
        }
    }

}
