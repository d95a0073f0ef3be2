/*
 * Runnable that forwards one progress update to the host's destPara, passing the host's clientId
 * as read at run time, then the request id, download progress, download total and upload progress.
 */
package fentaZo.taCall.interpreterHa;

class DownloadProgressTask implements Runnable {
    final importMembMa host;
    final int requestId;
    final long downloadProgress;
    final long downloadTotal;
    final long uploadProgress;

    DownloadProgressTask(importMembMa host, int requestId, long downloadProgress, long downloadTotal, long uploadProgress) {
        this.host = host;
        this.requestId = requestId;
        this.downloadProgress = downloadProgress;
        this.downloadTotal = downloadTotal;
        this.uploadProgress = uploadProgress;
    }

    @Override
    public void run() {
        host.destPara(host.clientId, this.requestId, this.downloadProgress, this.downloadTotal, this.uploadProgress);
    }
}
