package velviLin.busScoSemantics.classHashCopy.download;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view.ViewTarget;

class FailureRunnable implements Runnable {
    final DownloadTask task;
    final int errorCode;
    final String message;

    FailureRunnable(DownloadTask task, int errorCode, String message) {
        this.task = task;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        if (task.request.getListener() != null) {
            if (task.cancelled) {
                task.request.getListener().onError(task.request, 4, null);
            } else {
                task.request.getListener().onError(task.request, errorCode, message);
            }
        }
        ViewTarget handle = task.handle;
        task.releaseHandle(handle);
    }
}
