/*
 * Carries one request's inputs through the pipeline unchanged, except for a single override that
 * can replace the tag after construction. Every field but the override is final and set once in
 * the constructor. Readers that want the name actually in force should call getEffectiveTag rather
 * than getTag.
 */
package velviLin.busScoSemantics.classHashCopy.download;

import java.util.Map;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.Callback2;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.ProgressStatusListener;

/**
 * One request of the pipeline: url is its key, tag the file it sends (or the name a NameResolver maps),
 * path its mime type, requestUrl where it goes, headers the form fields.
 */
public class RequestParams {

    /**
     * Kept as the map the caller passed, not a copy, so later changes the caller makes to it show
     * through here.
     */
    private final Map<String, String> headers;
    private final String url;
    private final String tag;
    private final String path;
    private final String requestUrl;
    private final Callback2<Object> listener;
    private final ProgressStatusListener extraListener;
    private final RequestConfig extra;
    /**
     * Volatile so that an override set on one thread is seen by getEffectiveTag on another; null
     * means no override is in force.
     */
    private volatile String overrideUrl;

    public RequestParams(Map<String, String> headers, String url, String tag, String path, String requestUrl,
                         Callback2<Object> listener, ProgressStatusListener extraListener, RequestConfig extra) {
        this.headers = headers;
        this.url = url;
        this.tag = tag;
        this.path = path;
        this.requestUrl = requestUrl;
        this.listener = listener;
        this.extraListener = extraListener;
        this.extra = extra;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Prefers the override once one is set. For example, tag "a.png" with override "b" gives "b",
     * and setting the override back to null returns "a.png" again.
     */
    public String getEffectiveTag() {
        return overrideUrl != null ? overrideUrl : tag;
    }

    public void setOverrideUrl(String overrideUrl) {
        this.overrideUrl = overrideUrl;
    }

    public String getPath() {
        return path;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public Callback2<Object> getListener() {
        return listener;
    }

    public ProgressStatusListener getExtraListener() {
        return extraListener;
    }

    public RequestConfig getExtra() {
        return extra;
    }
}
