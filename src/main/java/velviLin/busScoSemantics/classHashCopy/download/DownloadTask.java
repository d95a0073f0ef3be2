package velviLin.busScoSemantics.classHashCopy.download;

import strings.StringDecoder;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.ProgressListener;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.upload.Uploader;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view.ViewTarget;
import velviLin.busScoSemantics.classHashCopy.http2.CallbackTask;
import velviLin.busScoSemantics.classHashCopy.net.download.parser.ParseResult;
import velviLin.busScoSemantics.classHashCopy.net.download.parser.Parser;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.z0snwlyrz.NameResolver;
import velviLin.lockLoc.cache.util.LogHelper;

public class DownloadTask implements Runnable {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -31);

    private DownloadManager manager;
    private ClientConfig config;
    private Handler mainHandler;
    public RequestParams request;

    public volatile ViewTarget handle;

    volatile boolean cancelled;
    private boolean synchronous = false;
    // 缓存进度条当前进度
    int progress = 0;

    private ProgressListener progressCallback = new TaskProgressListener(this);

    public DownloadTask(DownloadManager manager, RequestParams request, ViewTarget handle, Handler mainHandler) {
        this.manager = manager;
        this.config = manager.getConfig();
        this.request = request;
        this.handle = handle;
        this.mainHandler = mainHandler;
    }

    public final boolean isStale(ViewTarget handle) {
        String body = manager.getBody(handle);
        return !request.getUrl().equals(body);
    }


    /**
     * handle progress
     */
    final void postProgress(final long total, final long now, final int curProgress) {
        if (request.getExtraListener() == null && handle == null) {
            return;
        }
        dispatch(new CallbackTask(this, now, total, curProgress), mainHandler);
    }


    public final boolean isFinished(ViewTarget handle) {
        return handle.isReleased();
    }

    private boolean abortIfCancelled() {
        if (cancelled) {
            notifyError(4, null);
            return true;
        }
        return false;
    }


    final void releaseHandle(ViewTarget handle) {
        if (handle != null) {
            if (isFinished(handle)) {
                manager.removeBody(handle); // finish, release
            } else if (!isStale(handle)) {
                manager.removeBody(handle); // remove ref to this handle
            }
        }
    }

    // statusCode: 0 unknown error, 1 I/O error, 2 failed parse result, 3 parse exception, 4 cancelled
    private void notifyError(int statusCode, final String msg) {
        unregister();
        dispatch(new FailureRunnable(this, statusCode, msg), null);
    }

    private void unregister() {
        manager.removeTask(this);
    }

    /**
     * handle synchronous result
     */
    private void dispatch(Runnable runnable, Handler handler) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            if (synchronous) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }

        }
    }

    private void notifySuccess(final ParseResult result) {
        unregister();
        dispatch(new SuccessNotifier(this, result), null);
    }


    public void cancel() {
        cancelled = true;
        Uploader cache = config.getCache();
        cache.cancel(request);
    }

    // when set, result callbacks run directly instead of being posted to the main handler
    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }

    /**
     * download
     */
    @Override
    public void run() {
        if (abortIfCancelled()) {
            return;
        }

        RequestConfig requestConfig = request.getExtra();
        if (requestConfig != null) {
            NameResolver nameResolver = requestConfig.getNameResolver();
            if (nameResolver != null) {
                String overrideUrl = nameResolver.resolve(request.getTag());
                request.setOverrideUrl(overrideUrl);
            }
        }

        Uploader cache = config.getCache();
        String body = null;
        try {
            body = cache.upload(request, progressCallback);
            if (abortIfCancelled()) {
                return;
            }
        } catch (IOException e) {
            LogHelper.debug(LOG_TAG, e.getMessage());
            notifyError(1, e.getMessage());
            return;
        } catch (Exception e) {
            notifyError(0, e.getMessage());
            return;
        }

        try {
            Parser parser = null;
            if (requestConfig != null) {
                parser = requestConfig.getParser();
            }
            if (parser == null) {
                parser = config.getScheduler();
            }
            ParseResult parseResult = parser.parse(body);
            if (abortIfCancelled()) {
                return;
            }
            if (parseResult.isSuccess()) {
                notifySuccess(parseResult);
            } else {
                notifyError(2, parseResult.getErrorMessage());
            }
        } catch (Exception e) {
            try {
                LogHelper.debug(LOG_TAG, e.getMessage());
                notifyError(3, e.getMessage());
            } catch (Exception ee) {
                notifyError(0, ee.getMessage());
            }
        }
    }

    public void attachHandle(final ViewTarget handle) {
        this.handle = handle;
        if (handle != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handle.setProgress(progress);
            } else {
                mainHandler.post(new ProgressUpdateRunnable(this, handle));
            }
        }
    }

    public RequestParams getRequest() {
        return request;
    }

}
