/*
 * Callback reporting a download task's progress as a downloaded count against a total.
 */
package velviLin.busScoSemantics.classHashCopy.download.cache.callbacks;

import velviLin.busScoSemantics.classHashCopy.download.cache.DownloadTask;

public interface ProgressListener {
    void onProgress(DownloadTask item, long downloaded, long total);
}
