/*
 * Callback contract for a download task: status updates with a code and message, and the finished
 * file.
 */
package velviLin.busScoSemantics.classHashCopy.download.cache.callbacks;

import java.io.File;

import velviLin.busScoSemantics.classHashCopy.download.cache.DownloadTask;

public interface DownloadListener {

    void onStatus(DownloadTask item, int status, String message);

    void onComplete(DownloadTask item, File file);
}
