/*
 * Wraps one shared OkHttp client with 30-second connect and read timeouts and offers blocking and
 * callback-based GET and POST calls. Private builders turn a URI, an optional header map, a tag
 * and either form parameters or a raw string body into a Request. The public methods then send
 * that Request through newCall, either running it on the calling thread or enqueueing it. The
 * blocking string and stream methods return the body only for successful responses, and otherwise
 * throw an IOException carrying the response's string form. The tag on each request lets
 * cancelByTag find matching calls in the shared dispatcher.
 */
package velviLin.busScoSemantics.classHashCopy.http;

import stringcodec.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpCore {
    /**
     * Built once in the static initializer and shared by every call, so all requests share one
     * connection pool and dispatcher, which is what cancelByTag searches.
     */
    private static final OkHttpClient client;
    /**
     * Used for both the connect and the read timeout; the write timeout keeps the builder's
     * default.
     */
    private static final int timeoutSeconds = 30;

    static {
        client = new OkHttpClient.Builder()
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build();
    }

    private static Call newCall(Request request) {
        return client.newCall(request);
    }

    /**
     * A null tag returns at once, and requests built with a null tag never match. Running calls
     * are checked before queued ones, and every call whose request tag equals the argument is
     * cancelled, so several calls sharing a tag all stop.
     */
    public static void cancelByTag(String tag) {
        if (tag == null) {
            return;
        }
        List<Call> calls;
        calls = client.dispatcher().runningCalls();
        if (calls != null) {
            for (Call call : calls) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
        calls = client.dispatcher().queuedCalls(); 
        if (calls != null) {
            for (Call call : calls) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * No method is set, so the request is a GET. addHeader appends, so a name that is already
     * present gets a second value rather than replacing the first; a null map adds no headers.
     */
    private static Request buildRequest(String uri, Map<String, String> headers, String tag) {
        Request.Builder builder = new Request.Builder().url(uri).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private static Request buildPostRequest(String uri, Map<String, String> headers, Map<String, String> params, String tag) {
        Request.Builder builder = new Request.Builder().url(uri).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as an empty string so each key still reaches the form; for
                // example {"a": null} posts "a=".
                String value = entry.getValue() == null ? "" : entry.getValue();
                formBuilder.add(entry.getKey(), value);
            }
        }
        return builder.post(formBuilder.build()).build();
    }

    private static Request buildUrlRequest(String uri, Map<String, String> headers, String url, String tag) {
        // The url argument is the raw request body and uri is the target address. The body's media
        // type comes from StringDecoder.
        Request.Builder builder = new Request.Builder().post(RequestBody.create(MediaType.parse(StringDecoder.decodeText((byte)0x09,new byte[]{},new byte[]{})), url)).url(uri).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }


    /**
     * Blocks the calling thread. The caller owns the returned Response and its body.
     */
    public static Response execute(Request request) throws IOException {
        return newCall(request).execute();
    }

    public static void enqueue(Request request, Callback callback) {
        newCall(request).enqueue(callback);
    }

    public static String getString(String uri, Map<String, String> headers, String tag) throws IOException {
        Response response = execute(buildRequest(uri, headers, tag));
        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it.
            return response.body().string();
        } else {
            // Non-2xx responses become an IOException whose message ends with the response's
            // string form.
            throw new IOException(StringDecoder.bannerVisible(new byte[]{},new byte[]{},(byte)0x09) + response);
        }
    }

    public static InputStream getStream(String uri, Map<String, String> headers, String tag) throws IOException {
        Response response = execute(buildRequest(uri, headers, tag));
        if (response.isSuccessful()) {
            // The stream is left open, and the caller must close it to release the connection.
            return response.body().byteStream();
        } else {
            throw new IOException(StringDecoder.bannerVisible(new byte[]{},new byte[]{},(byte)0x09) + response);
        }
    }

    public static void enqueueGet(String uri, Map<String, String> headers, String tag, Callback callback) {
        enqueue(buildRequest(uri, headers, tag), callback);
    }

    public static void enqueuePost(String uri, Map<String, String> headers, Map<String, String> params, String tag, Callback callback) {
        enqueue(buildPostRequest(uri, headers, params, tag), callback);
    }

    public static void enqueueUrl(String uri, Map<String, String> headers, String url, String tag, Callback callback) {
        enqueue(buildUrlRequest(uri, headers, url, tag), callback);
    }


    /**
     * Which postString overload runs depends on the static type of the third argument: a String is
     * posted as a raw body, a Map as a form. A bare null literal would be ambiguous between the
     * two.
     */
    public static String postString(String uri, Map<String, String> headers, String url, String tag) throws IOException {
        Response response = execute(buildUrlRequest(uri, headers, url, tag));
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new IOException(StringDecoder.bannerVisible(new byte[]{},new byte[]{},(byte)0x09) + response);
        }
    }

    public static String postString(String uri, Map<String, String> headers, Map<String, String> params, String tag) throws IOException {
        Response response = execute(buildPostRequest(uri, headers, params, tag));
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new IOException(StringDecoder.bannerVisible(new byte[]{},new byte[]{},(byte)0x09) + response);
        }
    }
}
