/*
 * Receives the final status and completion events of queued downloads and forwards each one to the
 * listener the caller registered with DownloadManager. Both methods first drop the task's
 * listener, its progress listener and its pending-list entry. As a result a task reports its
 * outcome once, and a later enqueue with the same url and tag is no longer skipped. Sync tasks get
 * the callback on the current thread; the rest get it through the main-thread handler.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

import velviLin.busScoSemantics.classHashCopy.download.cache.DownloadErrorTask;
import velviLin.busScoSemantics.classHashCopy.download.cache.DownloadSuccessTask;
import velviLin.busScoSemantics.classHashCopy.download.cache.DownloadTask;
import java.io.File;

import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;

class CallbackDispatcher implements DownloadListener {
    final DownloadManager manager;

    CallbackDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStatus(DownloadTask task, int status, String msg) {

        // remove both looks up and unregisters the listener in one call. It returns null when
        // enqueue was given no callback, and then nothing is forwarded.
        DownloadListener callback = manager.callbacks.remove(task);
        manager.progressListeners.remove(task);

        // pendingTasks is a plain ArrayList guarded by its own lock, the same lock that enqueue
        // and bindTarget hold.
        synchronized (manager.pendingTasks) {
            manager.pendingTasks.remove(task);
        }

        if (callback != null) {
            if (task.isSync()) {
                callback.onStatus(task, status, msg);
            } else {
                manager.handler.post(new DownloadErrorTask(manager, callback, task, status, msg));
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
                manager.handler.post(new DownloadSuccessTask(manager, callback, task, file));
            }
        }
    }

}
