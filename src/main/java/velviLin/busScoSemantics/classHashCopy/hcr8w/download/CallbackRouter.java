/*
 * Takes each download task's final success or failure, drops the task from the manager's listener
 * maps and task list, and passes the result to the caller's listener. Sync-callback tasks call the
 * listener on the reporting thread, and other tasks post the call to the manager's main-looper
 * handler.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.download;

import java.io.File;

import velviLin.busScoSemantics.classHashCopy.http.download.listener.DownloadListener;

class CallbackRouter implements DownloadListener {
  final DownloadManager manager;

  CallbackRouter(DownloadManager downloadManager) {
    manager = downloadManager;
  }

  @Override
  public void onFailure(final DownloadTask task, final int reason, final String errMsg) {
    // Removing the listener before calling it means a second report for the same task finds null
    // and only cleans up. The tasks removal locks the list as enqueue does.
    final DownloadListener listener = manager.downloadListeners.remove(task);
    manager.progressListeners.remove(task);
    synchronized (manager.tasks) {
      manager.tasks.remove(task);
    }

    if (listener != null) {
      if (task.isSyncCallback()) {
        listener.onFailure(task, reason, errMsg);
      } else {
        manager.handler.post(new Runnable() {
          @Override
          public void run() {
            listener.onFailure(task, reason, errMsg);
          }
        });
      }
    }
  }

  @Override
  public void onSuccess(final DownloadTask task, final File file) {
    final DownloadListener listener = manager.downloadListeners.remove(task);
    manager.progressListeners.remove(task);
    synchronized (manager.tasks) {
      manager.tasks.remove(task);
    }

    if (listener != null) {
      if (task.isSyncCallback()) {
        listener.onSuccess(task, file);
      } else {
        manager.handler.post(new Runnable() {
          @Override
          public void run() {
            listener.onSuccess(task, file);
          }
        });
      }
    }
  }
}
