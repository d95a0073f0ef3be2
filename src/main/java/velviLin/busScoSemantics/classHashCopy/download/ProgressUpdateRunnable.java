/*
 * Copies a download task's progress onto its view target when run; the value is read at run time,
 * not when the runnable is built.
 */
package velviLin.busScoSemantics.classHashCopy.download;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view.ViewTarget;

class ProgressUpdateRunnable implements Runnable {
    final DownloadTask task;
    final ViewTarget handle;

    ProgressUpdateRunnable(DownloadTask task, ViewTarget handle) {
        this.task = task;
        this.handle = handle;
    }

    @Override
    public void run() {
        handle.setProgress(task.progress);
    }
}
