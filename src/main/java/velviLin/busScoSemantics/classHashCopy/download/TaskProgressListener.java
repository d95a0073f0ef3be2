package velviLin.busScoSemantics.classHashCopy.download;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.ProgressListener;

class TaskProgressListener implements ProgressListener {

    final DownloadTask task;
    long lastUpdate;

    TaskProgressListener(DownloadTask task) {
        this.task = task;
        this.lastUpdate = 0;
    }

    @Override
    public void onProgress(long now, long total) {
        if (task.cancelled) {
            return;
        }
        int curProgress = (int) ((((float) now) / total) * 100);
        long currentTime = System.currentTimeMillis();
        if (((currentTime - lastUpdate) > 100) || (curProgress >= 100)) {
            lastUpdate = currentTime;
            task.postProgress(total, now, curProgress);
        }
        task.progress = curProgress;
    }
}
