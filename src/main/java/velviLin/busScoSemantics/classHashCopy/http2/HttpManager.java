/*
 * Process-wide singleton that runs requests through a DownloadManager built from a ClientConfig.
 * configure must be called first: it stores the config and creates the queue, and checkConfig
 * throws IllegalStateException while no config is set. executeSync runs a DownloadTask on the
 * calling thread and returns what a ResultHolder collected. enqueue registers the target, stops if
 * attachHandle reports true, and otherwise submits a new task. Every task receives the same
 * main-looper Handler.
 */
package velviLin.busScoSemantics.classHashCopy.http2;

import android.os.Handler;
import android.os.Looper;

import stringcodec.StringDecoder;

import java.util.Map;

import velviLin.busScoSemantics.classHashCopy.download.ClientConfig;
import velviLin.busScoSemantics.classHashCopy.download.DownloadManager;
import velviLin.busScoSemantics.classHashCopy.download.DownloadTask;
import velviLin.busScoSemantics.classHashCopy.download.RequestConfig;
import velviLin.busScoSemantics.classHashCopy.download.RequestParams;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.Callback2;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.ProgressStatusListener;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view.ViewTarget;
import velviLin.lockLoc.common.logging.Logger;

public class HttpManager {
    private DownloadManager requestQueue;
    /**
     * Created with the main looper and passed to each DownloadTask.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    private ClientConfig config;

    private static final String logTag = StringDecoder.bannerVisible(new byte[]{},new byte[]{},(byte)0xd1);

    /**
     * volatile makes double-checked locking in getInstance see a fully constructed instance from
     * any thread.
     */
    private static volatile HttpManager instance;

    private HttpManager() {
    }

    /**
     * The lock is taken only while instance is still null, so later calls read the field without
     * synchronizing.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns attachHandle's result directly; in enqueue a true result stops the submission.
     */
    private boolean isDuplicate(String url, String pattern, ViewTarget target) {
        return requestQueue.attachHandle(url, pattern, target);
    }

    private void checkConfig() {
        if (config == null) {
            throw new IllegalStateException(StringDecoder.adType(new byte[]{},(byte)0xd1,new byte[]{}));
        }
    }

    /**
     * Returns a count from the queue rather than a status code. Like both download overloads, it
     * needs configure to have run first, since requestQueue is null until then.
     */
    public int getStatus(String url) {
        return requestQueue.countTasksStartingWith(url);
    }


    /**
     * When attachHandle returns false the target gets setVisibility(8); when it returns true the
     * target is recorded against url with putBody.
     */
    public void download(String url, String pattern, ViewTarget target) {
        if (target == null) return;
        if (!requestQueue.attachHandle(url, pattern, target)) {
            target.setVisibility(8);
        } else {
            requestQueue.putBody(target, url);
        }
    }

    /**
     * Same as the previous overload, except a false result sets the given status as the target's
     * progress instead of changing visibility.
     */
    public void download(String url, String pattern, ViewTarget target, int status) {
        if (target == null) return;
        if (!requestQueue.attachHandle(url, pattern, target)) {
            target.setProgress(status);
        } else {
            requestQueue.putBody(target, url);
        }
    }

    private RequestParams buildCallRequest(Map<String, String> headers
            , String lang, String region, String category, String url
            , Callback2<Object> listener, ProgressStatusListener errorListener, RequestConfig options) {
        return new RequestParams(headers, lang, region, category, url, listener, errorListener, options);
    }

    public Object executeSync(Map<String, String> headers, String lang, String region, String category, String url) {
        return executeSync(headers, lang, region, category, url, (RequestConfig) null);
    }

    public Object executeSync(Map<String, String> headers, String lang, String region
            , String category, String url, RequestConfig options) {
        return executeSync(null, headers, lang, region, category, url, options);
    }

    /**
     * The target is registered under lang, not url, before the task runs.
     */
    public Object executeSync(ViewTarget downloadTarget, Map<String, String> headers, String lang
            , String region, String category, String url, ProgressStatusListener errorListener, RequestConfig options) {
        checkConfig();
        if (downloadTarget != null) {
            requestQueue.putBody(downloadTarget, lang);
        }
        final ResultHolder holder = new ResultHolder(this);
        RequestParams request = buildCallRequest(headers, lang, region, category, url, holder, errorListener, options);
        DownloadTask task = new DownloadTask(requestQueue, request, downloadTarget, mainHandler);
        // The task is marked synchronous and run() executes inline, so the caller blocks. The
        // holder therefore has whatever the task delivered by the time getResult is read.
        task.setSynchronous(true);
        task.run();
        return holder.getResult();
    }
    public Object executeSync(ViewTarget target, Map<String, String> headers, String lang, String region
            , String category, String url, RequestConfig options) {
        return executeSync(target, headers, lang, region, category, url, null, options);
    }

    public void enqueue(ViewTarget target, Map<String, String> headers, String lang, String region
            , String category, String url, Callback2<Object> listener, RequestConfig options) {
        enqueue(target, headers, lang, region, category, url, listener, null, options);
    }

    /**
     * The whole body is wrapped in the try block. Any exception, including the
     * IllegalStateException from checkConfig, is only logged, and the listener is not told.
     */
    public void enqueue(ViewTarget target, Map<String, String> headers, String lang, String region
            , String category, String url, Callback2<Object> listener, ProgressStatusListener errorListener, RequestConfig options) {
        try {
            checkConfig();
            if (target != null) {
                requestQueue.putBody(target, lang);
            }
            // lang and region are passed as attachHandle's url and pattern. putBody has already
            // run, so the target stays registered even when no new task is submitted.
            if (isDuplicate(lang, region, target)) {
                return;
            }
            RequestParams request = buildCallRequest(headers, lang, region, category, url, listener, errorListener, options);
            DownloadTask task = new DownloadTask(requestQueue, request, target, mainHandler);
            requestQueue.submit(task);
        }catch (Exception e) {
            Logger.logDebug(logTag,e.getMessage());
        }
    }

    public void enqueue(Map<String, String> headers, String lang, String region
            , String category, String url, Callback2<Object> listener) {
        enqueue(headers, lang, region, category, url, listener, null);
    }

    public void enqueue(Map<String, String> headers, String lang, String region
            , String category, String url, Callback2<Object> listener, RequestConfig options) {
        // This overload passes no errorListener and no target.
        enqueue(null, headers, lang, region, category, url, listener, null, options);
    }

    public void enqueue(Map<String, String> headers, String lang, String region
            , String category, String url, Callback2<Object> listener, ProgressStatusListener errorListener, RequestConfig options) {
        enqueue(null, headers, lang, region, category, url, listener, errorListener, options);
    }

    /**
     * Synchronized so concurrent callers set config and requestQueue one at a time. Each call
     * builds a fresh DownloadManager, replacing the one held here, and a null config throws
     * IllegalArgumentException.
     */
    public synchronized void configure(ClientConfig config) {
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.bannerVisible(new byte[]{},new byte[]{},(byte)0xd1));
        }
        this.config = config;
        requestQueue = new DownloadManager(config);
    }
}
