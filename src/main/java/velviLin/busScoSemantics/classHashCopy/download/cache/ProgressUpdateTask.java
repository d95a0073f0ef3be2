/*
 * A Runnable that sets a percentage computed ahead of time on one ViewTarget, posted by
 * DownloadTask.attachTarget. Unlike updateProgress, it does not check whether the target is
 * released or still shows the same URL.
 */
package velviLin.busScoSemantics.classHashCopy.download.cache;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view.ViewTarget;

class ProgressUpdateTask implements Runnable {
    final DownloadTask task;
    final ViewTarget target;
    final int progress;

    ProgressUpdateTask(DownloadTask task, ViewTarget target, int progress) {
        this.task = task;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public void run() {
        target.setProgress(progress);
    }
}
