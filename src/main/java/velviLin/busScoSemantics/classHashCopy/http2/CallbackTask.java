/*
 * Captures one progress snapshot of a DownloadTask so it can run later, possibly on another
 * thread. When run, it first notifies the request's extra listener, if one is set, with bytesRead,
 * totalBytes and code. It then passes code to the task's view target, unless the target is null or
 * the task reports it finished or stale.
 */
package velviLin.busScoSemantics.classHashCopy.http2;

import velviLin.busScoSemantics.classHashCopy.download.DownloadTask;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view.ViewTarget;

public class CallbackTask implements Runnable {
    /**
     * Final fields fix the snapshot at construction, so later progress cannot change what this run
     * reports.
     */
    final DownloadTask call;
    final long bytesRead;
    final long totalBytes;
    final int code;

    public CallbackTask(DownloadTask call, long bytesRead, long totalBytes, int code) {
        this.call = call;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
        this.code = code;
    }

    @Override
    public void run() {
        if (call.request.getExtraListener() != null) {
            call.request.getExtraListener().onProgress(bytesRead, totalBytes, code);
        }
        ViewTarget response = call.handle;
        // The finished and stale checks, made against this particular target, stop progress from
        // being set on a target the task has marked as done or outdated.
        if (response != null && !call.isFinished(response) && !call.isStale(response)) {
            response.setProgress(code);
        }
    }
}
