package velviLin.busScoSemantics.classHashCopy.download;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view.ViewTarget;
import velviLin.busScoSemantics.classHashCopy.net.download.parser.ParseResult;

class SuccessNotifier implements Runnable {
    final DownloadTask task;
    final ParseResult result;

    SuccessNotifier(DownloadTask task, ParseResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (task.request.getListener() != null) {
            task.request.getListener().onSuccess(task.request, result.value);
        }
        ViewTarget handle = task.handle;
        task.releaseHandle(handle);
    }
}
