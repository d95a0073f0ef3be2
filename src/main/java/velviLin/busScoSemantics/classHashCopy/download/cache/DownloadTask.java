package velviLin.busScoSemantics.classHashCopy.download.cache;

import strings.StringDecoder;

import android.os.Handler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import velviLin.busScoSemantics.classHashCopy.download.image.view.ProgressTarget;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.ProgressListener;
import velviLin.busScoSemantics.classHashCopy.download.RequestExecutor;
import velviLin.lockLoc.cache.util.LogHelper;

import fentaZo.taCall.t5px3l0m.hmrkuo6x0;
import fentaZo.taCall.t5px3l0m.qlwxsbg;
import fentaZo.taCall.t5px3l0m.s2ohgh9;
import fentaZo.taCall.t5px3l0m.wkcanhse;

public class DownloadTask implements Runnable {
    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) -76, new byte[]{});

    private long totalBytes;
    private long bytesRead;

    private boolean cancelled = false;
    private DownloadRequest request;
    private DownloadListener listener;
    private ProgressListener progressListener;

    private CacheStore cacheStore;
    private volatile ProgressTarget target;

    public DownloadTask(DownloadRequest request, CacheStore cacheStore, ProgressTarget target) {
        this.request = request;
        this.listener = request.getCallback();
        this.progressListener = request.getProgressListener();

        this.cacheStore = cacheStore;
        this.target = target;
    }

    private boolean isUrlChanged(ProgressTarget target) {
        String url = cacheStore.getUrlForTarget(target);
        return !request.getUrl().equals(url);
    }

    private boolean isTargetReleased(ProgressTarget target) {
        return target.isReleased();
    }

    private String buildKey(DownloadRequest request) {
        return request.getUrl() + request.getDownloadUrl().hashCode();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public DownloadRequest getRequest() {
        return request;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void updateProgress(int progress) {
        ProgressTarget copy = target;
        if (copy != null) {
            if (!isTargetReleased(copy) && !isUrlChanged(copy)) {
                copy.setProgress(progress);
            }
        }
    }

    @Override
    public void run() {
        s2ohgh9 httpRequest;
        try {
            httpRequest = new qlwxsbg().lD11zJT98(request.getDownloadUrl()).lD11zJT98((Object) buildKey(request)).hCM1mcrPSKdiWisaQ();
        } catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
            if (listener != null) {
                listener.onStatus(this, DownloadError.LEVEL_REQUEST, e.getMessage());
            }
            return;
        }

        try {
            wkcanhse response = RequestExecutor.executeSync(httpRequest);
            if (response.hCM1mcrPSKdiWisaQ()) {
                hmrkuo6x0 body = response.ej9GpBDUGCNa();

                long total = body.Q1hllopZ1w57Z2();
                InputStream in = body.hCM1mcrPSKdiWisaQ();

                FileOutputStream out = new FileOutputStream(request.getFile());

                long current = 0;
                int count;
                byte[] buffer = new byte[1024];
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    current += count;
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
                    listener.onStatus(this, DownloadError.LEVEL_HIGH, response.toString());
                }
            }
        } catch (IOException e) {
            LogHelper.debug(TAG, e.getMessage());
            if (listener != null) {
                listener.onStatus(this, DownloadError.LEVEL_NONE, e.getMessage());
            }
        }
        ProgressTarget copy = target;
        if (copy != null) {
            cacheStore.removeTarget(copy);
        }
    }

    public void attachTarget(ProgressTarget target, Handler handler) {
        this.target = target;
        if (target != null) {
            long total = totalBytes == 0 ? Integer.MAX_VALUE : totalBytes;
            final int progress = (int) ((float) bytesRead / total * 100);
            handler.post(new ProgressUpdateTask(this, target, progress));
        }
    }

}
