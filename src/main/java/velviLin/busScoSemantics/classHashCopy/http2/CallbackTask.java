package velviLin.busScoSemantics.classHashCopy.http2;

import velviLin.busScoSemantics.classHashCopy.http.http2.target.DownloadTarget;

class CallbackTask implements Runnable {
    final RequestTask call;
    final long bytesRead;
    final long totalBytes;
    final int code;

    CallbackTask(RequestTask call, long bytesRead, long totalBytes, int code) {
        this.call = call;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
        this.code = code;
    }

    @Override
    public void run() {
        if (call.request.getConfig() != null) {
            call.request.getConfig().onProgress(bytesRead, totalBytes, code);
        }
        DownloadTarget response = call.response;
        if (response != null && !call.isCached(response) && !call.hasUrlChanged(response)) {
            response.onError(code);
        }
    }
}
