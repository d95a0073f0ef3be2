/*
 * Downloads one request's URL to the request's file over OkHttp, reporting the outcome to the
 * request's callback and byte counts to its progress listener. run streams the body in 1 KB chunks
 * and records totals that attachTarget later turns into a percentage for a newly bound view. The
 * bound ViewTarget can change while run is working, so each reader copies it once before use.
 * After a request has been executed, run always asks the manager to drop that target's tag.
 */
package velviLin.busScoSemantics.classHashCopy.download.cache;

import strings.StringDecoder;

import android.os.Handler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view.ViewTarget;
import velviLin.busScoSemantics.classHashCopy.hcr8w.cache.DownloadManager;
import velviLin.busScoSemantics.classHashCopy.hcr8w.cache.DownloadRequest;
import velviLin.busScoSemantics.classHashCopy.hcr8w.cache.PriorityLevels;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.ProgressListener;
import velviLin.busScoSemantics.classHashCopy.http.HttpCore;
import velviLin.lockLoc.cache.util.LogHelper;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) -76, new byte[]{});

    private long totalBytes;
    private long bytesRead;

    private boolean cancelled = false;
    private boolean sync = false;
    private DownloadRequest request;
    private DownloadListener listener;
    private ProgressListener progressListener;

    private DownloadManager cacheStore;
    /**
     * volatile because attachTarget may swap the target while run or updateProgress reads it on
     * another thread.
     */
    private volatile ViewTarget target;

    public DownloadTask(DownloadRequest request, DownloadManager cacheStore, ViewTarget target) {
        this.request = request;
        this.listener = request.getCallback();
        this.progressListener = request.getProgressListener();

        this.cacheStore = cacheStore;
        this.target = target;
    }

    /**
     * The view may have been reused for another URL. Any tag path that differs from this request's
     * URL, null included, counts as changed.
     */
    private boolean isUrlChanged(ViewTarget target) {
        String url = cacheStore.getTagPath(target);
        return !request.getUrl().equals(url);
    }

    private boolean isTargetReleased(ViewTarget target) {
        return target.isReleased();
    }

    private String buildKey(DownloadRequest request) {
        // Concatenates the URL with its hashCode, for example "u" + 117 gives "u117", and uses it
        // as the OkHttp request tag.
        return request.getUrl() + request.getUrl().hashCode();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public DownloadRequest getRequest() {
        return request;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void updateProgress(int progress) {
        // Copied into a local once, so a concurrent attachTarget(null) cannot null it between the
        // check and setProgress.
        ViewTarget copy = target;
        if (copy != null) {
            // Progress reaches the view only while it is alive and still shows this URL.
            if (!isTargetReleased(copy) && !isUrlChanged(copy)) {
                copy.setProgress(progress);
            }
        }
    }

    @Override
    public void run() {
        Request httpRequest;
        try {
            // A malformed URL makes the builder throw. That is reported as LEVEL_REQUEST, and the
            // task returns before any tag removal.
            httpRequest = new Request.Builder().url(request.getUrl()).tag(buildKey(request)).build();
        } catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
            if (listener != null) {
                listener.onStatus(this, PriorityLevels.LEVEL_REQUEST, e.getMessage());
            }
            return;
        }

        try {
            Response response = HttpCore.execute(httpRequest);
            if (response.isSuccessful()) {
                ResponseBody body = response.body();

                // contentLength can be -1 when the server sends no length, and that value is
                // passed on as the total.
                long total = body.contentLength();
                InputStream in = body.byteStream();

                FileOutputStream out = new FileOutputStream(request.getFile());

                long current = 0;
                int count;
                byte[] buffer = new byte[1024];
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    current += count;
                    // These fields are stored so attachTarget can compute a percentage for a view
                    // bound mid-download.
                    totalBytes = total;
                    bytesRead = current;
                    if (progressListener != null) {
                        progressListener.onProgress(this, current, total);
                    }
                }

                in.close();
                out.close();
                if (listener != null) {
                    listener.onComplete(this, request.getFile());
                }
            } else {
                if (listener != null) {
                    // A non-successful HTTP status is reported with the response's string form,
                    // and no file is written.
                    listener.onStatus(this, PriorityLevels.LEVEL_HIGH, response.toString());
                }
            }
        } catch (IOException e) {
            LogHelper.debug(TAG, e.getMessage());
            if (listener != null) {
                // Network or file errors while executing or copying are reported as LEVEL_NONE.
                listener.onStatus(this, PriorityLevels.LEVEL_NONE, e.getMessage());
            }
        }
        // Runs after success, an HTTP error or an IOException, but not after the early return on a
        // bad URL.
        ViewTarget copy = target;
        if (copy != null) {
            cacheStore.removeTag(copy);
        }
    }

    public void attachTarget(ViewTarget target, Handler handler) {
        this.target = target;
        if (target != null) {
            // With no total yet, Integer.MAX_VALUE as the divisor makes the result 0. With 512 of
            // 2048 bytes read it gives 25.
            long total = totalBytes == 0 ? Integer.MAX_VALUE : totalBytes;
            final int progress = (int) ((float) bytesRead / total * 100);
            // The percentage is posted through the handler, so setProgress runs on that handler's
            // thread.
            handler.post(new ProgressUpdateTask(this, target, progress));
        }
    }

}
