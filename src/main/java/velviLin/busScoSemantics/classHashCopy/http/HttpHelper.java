/*
 * Static convenience layer over HttpCore that passes null for unused headers and tags. It turns
 * blocking failures into a debug log line and a null return. The async methods forward straight to
 * HttpCore's enqueue variants, so their errors reach the supplied Callback instead. Callers of the
 * blocking methods must treat null as failure, because a non-2xx status and an I/O error both end
 * there.
 */
package velviLin.busScoSemantics.classHashCopy.http;

import stringcodec.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import velviLin.lockLoc.common.logging.Logger;

import okhttp3.Callback;

public class HttpHelper {
    /**
     * Tag used for every debug log line written by this class.
     */
    private static final String logTag = StringDecoder.bannerVisible(new byte[]{},new byte[]{},(byte)0xd1);
    public static void cancelByTag(String tag) {
        HttpCore.cancelByTag(tag);
    }

    public static String getString(String uri) {
        return getString(uri, null, null);
    }

    public static InputStream getStream(String uri) {
        return getStream(uri, null, null);
    }

    public static void getUrlAsync(String uri, String tag, Callback callback) {
        HttpCore.enqueueGet(uri, null, tag, callback);
    }



    public static void getStringAsync(String uri, Callback callback) {
        HttpCore.enqueueGet(uri, null, null, callback);
    }

    /**
     * Sends params as a form-encoded POST through enqueuePost, with no headers and no tag.
     */
    public static void getAsync(String uri, Map<String, String> params, Callback callback) {
        HttpCore.enqueuePost(uri, null, params, null, callback);
    }

    public static String getString(String uri, Map<String, String> headers, String tag) {
        try {
            return HttpCore.getString(uri, headers, tag);
        } catch (IOException e) {
            // Only IOException is caught, and only its message is logged. Unchecked exceptions
            // from building the request, such as an unparseable URL, still propagate.
            Logger.logDebug(logTag,e.getMessage());
        }
        return null;
    }

    public static InputStream getStream(String uri, Map<String, String> headers, String tag) {
        try {
            return HttpCore.getStream(uri, headers, tag);
        } catch (IOException e) {
            Logger.logDebug(logTag,e.getMessage());
        }
        return null;
    }



    /**
     * content goes out as a raw body through HttpCore's String overload.
     */
    public static String postString(String url, String content) {
        return postString(url, null, content, null);
    }

    public static String postString(String uri, Map<String, String> headers, String body, String tag) {
        try {
            return HttpCore.postString(uri, headers, body, tag);
        } catch (IOException e) {
            Logger.logDebug(logTag,e.getMessage());
        }
        return null;
    }

    /**
     * params go out as a form body through HttpCore's Map overload.
     */
    public static String postString(String url, Map<String, String> params) {
        return postString(url, null, params, null);
    }

    public static String postString(String uri, Map<String, String> headers, Map<String, String> params, String tag) {
        try {
            return HttpCore.postString(uri, headers, params, tag);
        } catch (IOException e) {
            Logger.logDebug(logTag,e.getMessage());
        }
        return null;
    }

}
