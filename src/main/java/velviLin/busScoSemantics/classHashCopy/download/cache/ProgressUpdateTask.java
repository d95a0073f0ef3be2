package velviLin.busScoSemantics.classHashCopy.download.cache;

import velviLin.busScoSemantics.classHashCopy.download.image.view.ProgressTarget;

class ProgressUpdateTask implements Runnable {
    final DownloadTask task;
    final ProgressTarget target;
    final int progress;

    ProgressUpdateTask(DownloadTask task, ProgressTarget target, int progress) {
        this.task = task;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public void run() {
        target.setProgress(progress);
    }
}
