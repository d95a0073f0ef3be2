/*
 * Per-client HTTP request scheduler built on OkHttp. integrateAsso creates a client with its id,
 * base URL, concurrency limit and a redirect-following OkHttpClient. equalData wraps each request
 * in a DownloadTask, and enqueue either starts that task on the UI thread or queues it.
 * activeCount and pendingTasks are shared by enqueue, finishRequest and drainQueue and are only
 * changed under the pendingTasks lock, so a finishing request frees a slot and the next queued
 * task starts. Results and progress go back to the UI thread as task objects.
 */
package fentaZo.taCall.interpreterHa;

import stringcodec.StringDecoder;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class importMembMa {
	
    private static String tag = StringDecoder.decodeKeyFirst((byte) -89, new byte[]{}, new byte[]{});
    int clientId;
    private int maxConcurrent;
    OkHttpClient httpClient = null;
    String url;
    String suffix = ".tmp";
    /**
     * Maps each request id to its live Call; finishRequest treats a missing entry as a sign that
     * the request was already finished.
     */
    ConcurrentHashMap<Integer, Call> pendingCalls = new ConcurrentHashMap<Integer, Call>();

    private Queue<Runnable> pendingTasks = new LinkedList<>();
    private int activeCount = 0;

    static String getTag(){
        return tag;
    }

    /**
     * A second finish for the same id finds no call and returns before touching activeCount, so
     * each request frees its slot only once.
     */
    final void finishRequest(int tid, int responseCode, String err, byte[] response){
        Call call = pendingCalls.get(tid);
        if (call == null){
            return;
        }
        pendingCalls.remove(tid);
        synchronized (this.pendingTasks){
            this.activeCount--;
        }

        // The result is posted to the UI thread, then the queue is drained to fill the freed slot.
        runtPrCom.runOnUi(new RequestResultTask(this, tid, responseCode, err, response));
        drainQueue();
    }

    // Runs at most maxConcurrent requests at once; the rest wait in the queue.
    private void enqueue(Runnable task){
        synchronized (this.pendingTasks){
            // With thCount 0 no task ever starts, since activeCount < 0 never holds; with thCount
            // 2, a third request waits until one of the first two finishes.
            if (this.activeCount < this.maxConcurrent ){
                runtPrCom.getActivity().runOnUiThread(task);
                this.activeCount++;
            } else {
                pendingTasks.add(task);
            }
        }
    }

    public static void equalData(importMembMa ctxt, final int tid, final String url, final String filePath, final String[] headers){
        ctxt.enqueue(new DownloadTask(filePath, url, ctxt, headers, tid));
    }

    native void destPara(final int clientId, final int tid, long downloadProgress, long downloadTotal, long uploadProgress);

    final void onProgress(int tid, long downloadProgress, long downloadTotal, long uploadProgress){
        runtPrCom.runOnUi(new DownloadProgressTask(this, tid, downloadProgress , downloadTotal , uploadProgress));
    }

    public static void instantiatedStatement(importMembMa ctxt, final int requestId){
        runtPrCom.getActivity().runOnUiThread(new CancelRequestTask(ctxt, requestId));
    }

    native void snapHard(int clientId, int tid, int response, String err, byte[] result);

    public static importMembMa integrateAsso(int myId, int timeout, String baseUrl, int thCount) {
        importMembMa result = new importMembMa();
        result.clientId = myId;
        if (timeout > 0) {
            // A positive timeout sets the connect timeout in seconds, while zero or a negative
            // value keeps OkHttp's default. Redirects, including those between http and https, are
            // followed in both cases.
            result.httpClient =  new OkHttpClient().newBuilder().followRedirects(true).followSslRedirects(true).connectTimeout(timeout, TimeUnit.SECONDS).build();
        } else {
            result.httpClient = new OkHttpClient().newBuilder().followRedirects(true).followSslRedirects(true).build();
        }
        result.url = baseUrl;
        result.maxConcurrent = thCount;
        return result;
    }

    final void drainQueue(){
        synchronized (this.pendingTasks){
            // Queued tasks start in FIFO order until the limit is reached or the queue is empty.
            while (activeCount < maxConcurrent && pendingTasks.size() > 0){
                Runnable t = pendingTasks.poll();
                runtPrCom.getActivity().runOnUiThread(t);
                activeCount++;
            }

        }
    }

    /**
     * Shared by every client; FileDownloadCallback sets one flag per task key on the first
     * successful file response.
     */
    static ConcurrentHashMap<String, Boolean> refreshPending = new ConcurrentHashMap<>();

    public static void suMeEvent(final importMembMa ctxt){
        runtPrCom.getActivity().runOnUiThread(new CancelDownloadsTask(ctxt));
    }

}
