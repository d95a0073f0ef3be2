package velviLin.busScoSemantics.classHashCopy.http2;

import android.os.Handler;
import android.os.Looper;

import stringcodec.StringDecoder;

import java.util.Map;

import velviLin.busScoSemantics.classHashCopy.http.http2.listener.ErrorListener;
import velviLin.busScoSemantics.classHashCopy.http.http2.listener.RequestListener;
import velviLin.busScoSemantics.classHashCopy.http.http2.target.DownloadTarget;
import velviLin.lockLoc.common.logging.Logger;

public class HttpManager {
    private RequestDispatcher requestQueue;
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    private Config config;

    private static final String logTag = StringDecoder.bannerVisible(new byte[]{},new byte[]{},(byte)0xd1);

    private static volatile HttpManager instance;

    private HttpManager() {
    }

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

    private boolean isDuplicate(String url, String pattern, DownloadTarget target) {
        return requestQueue.checkDuplicate(url, pattern, target);
    }

    private void checkConfig() {
        if (config == null) {
            throw new IllegalStateException(StringDecoder.adType(new byte[]{},(byte)0xd1,new byte[]{}));
        }
    }

    public int getStatus(String url) {
        return requestQueue.getStatus(url);
    }


    public void download(String url, String pattern, DownloadTarget target) {
        if (target == null) return;
        if (!requestQueue.checkDuplicate(url, pattern, target)) {
            target.onStatus(8);
        } else {
            requestQueue.registerTarget(target, url);
        }
    }

    public void download(String url, String pattern, DownloadTarget target, int status) {
        if (target == null) return;
        if (!requestQueue.checkDuplicate(url, pattern, target)) {
            target.onError(status);
        } else {
            requestQueue.registerTarget(target, url);
        }
    }

    private CallRequest buildCallRequest(Map<String, String> headers
            , String lang, String region, String category, String url
            , RequestListener listener, ErrorListener errorListener, RequestOptions options) {
        return new CallRequest(headers, lang, region, category, url, listener, errorListener, options);
    }

    public Object executeSync(Map<String, String> headers, String lang, String region, String category, String url) {
        return executeSync(headers, lang, region, category, url, (RequestOptions) null);
    }

    public Object executeSync(Map<String, String> headers, String lang, String region
            , String category, String url, RequestOptions options) {
        return executeSync(null, headers, lang, region, category, url, options);
    }

    public Object executeSync(DownloadTarget downloadTarget, Map<String, String> headers, String lang
            , String region, String category, String url, ErrorListener errorListener, RequestOptions options) {
        checkConfig();
        if (downloadTarget != null) {
            requestQueue.registerTarget(downloadTarget, lang);
        }
        final ResultHolder holder = new ResultHolder(this);
        CallRequest request = buildCallRequest(headers, lang, region, category, url, holder, errorListener, options);
        RequestTask task = new RequestTask(requestQueue, request, downloadTarget, mainHandler);
        task.setRunSynchronously(true);
        task.run();
        return holder.getResult();
    }
    public Object executeSync(DownloadTarget target, Map<String, String> headers, String lang, String region
            , String category, String url, RequestOptions options) {
        return executeSync(target, headers, lang, region, category, url, null, options);
    }

    public void enqueue(DownloadTarget target, Map<String, String> headers, String lang, String region
            , String category, String url, RequestListener listener, RequestOptions options) {
        enqueue(target, headers, lang, region, category, url, listener, null, options);
    }

    public void enqueue(DownloadTarget target, Map<String, String> headers, String lang, String region
            , String category, String url, RequestListener listener, ErrorListener errorListener, RequestOptions options) {
        try {
            checkConfig();
            if (target != null) {
                requestQueue.registerTarget(target, lang);
            }
            if (isDuplicate(lang, region, target)) {
                return;
            }
            CallRequest request = buildCallRequest(headers, lang, region, category, url, listener, errorListener, options);
            RequestTask task = new RequestTask(requestQueue, request, target, mainHandler);
            requestQueue.submit(task);
        }catch (Exception e) {
            Logger.logDebug(logTag,e.getMessage());
        }
    }

    public void enqueue(Map<String, String> headers, String lang, String region
            , String category, String url, RequestListener listener) {
        enqueue(headers, lang, region, category, url, listener, null);
    }

    public void enqueue(Map<String, String> headers, String lang, String region
            , String category, String url, RequestListener listener, RequestOptions options) {
        enqueue(null, headers, lang, region, category, url, listener, null, options);
    }

    public void enqueue(Map<String, String> headers, String lang, String region
            , String category, String url, RequestListener listener, ErrorListener errorListener, RequestOptions options) {
        enqueue(null, headers, lang, region, category, url, listener, errorListener, options);
    }

    public synchronized void statusBenefit(Config config) {
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.bannerVisible(new byte[]{},new byte[]{},(byte)0xd1));
        }
        this.config = config;
        requestQueue = new RequestDispatcher(config);
    }
}
