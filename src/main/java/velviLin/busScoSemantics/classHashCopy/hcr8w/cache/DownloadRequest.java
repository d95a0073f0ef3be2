/*
 * A mutable holder for one download. It carries the source url, the tag that together with the url
 * identifies duplicate queued work, the target file, and the listeners the task reports completion
 * and progress to. For queued work DownloadManager fills the listeners with its shared
 * dispatchers; for synchronous downloads it uses a FileResultCallback and the caller's own
 * progress listener.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

import java.io.File;

import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.ProgressListener;

public class DownloadRequest {
    private String url;
    private String tag;
    private File file;
    private DownloadListener callback;
    private ProgressListener progressListener;

    /**
     * No argument is checked, so any of them may be null.
     */
    public DownloadRequest(String url, String tag, File file, DownloadListener callback,
                           ProgressListener progressListener) {
        this.url = url;
        this.tag = tag;
        this.file = file;
        this.callback = callback;
        this.progressListener = progressListener;
    }

    public void setCallback(DownloadListener callback) {
        this.callback = callback;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public DownloadListener getCallback() {
        return callback;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public File getFile() {
        return file;
    }
}
