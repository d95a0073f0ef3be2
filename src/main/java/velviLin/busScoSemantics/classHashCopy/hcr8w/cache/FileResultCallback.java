/*
 * The listener behind DownloadManager's synchronous download, which captures the result file for
 * getFile to return once the task has run.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

import velviLin.busScoSemantics.classHashCopy.download.cache.DownloadTask;
import java.io.File;

import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;

class FileResultCallback implements DownloadListener {
    final DownloadManager manager;
    private File file;

    FileResultCallback(DownloadManager manager) {
        this.manager = manager;
        this.file = null;
    }

    public File getFile() {
        return file;
    }

    @Override
    public void onComplete(DownloadTask task, File file) {
        // Takes the file from the request rather than from the file argument.
        this.file = task.getRequest().getFile();
    }

    /**
     * Status reports are ignored, which leaves file null.
     */
    @Override
    public void onStatus(DownloadTask task, int status, String msg) {

    }
}
