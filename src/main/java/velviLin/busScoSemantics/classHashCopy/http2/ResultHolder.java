/*
 * Collects the value from a successful callback so that the caller can read it with getResult once
 * the request has returned.
 */
package velviLin.busScoSemantics.classHashCopy.http2;

import velviLin.busScoSemantics.classHashCopy.download.RequestParams;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.Callback2;

/** Keeps the result of a request HttpManager runs synchronously. */
class ResultHolder implements Callback2<Object> {
    final HttpManager manager;
    private Object result;

    ResultHolder(HttpManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(RequestParams params, Object result) {
        this.result = result;
    }

    /**
     * Errors are not recorded, so getResult stays null after a failure, the same as after a null
     * success.
     */
    @Override
    public void onError(RequestParams params, int errorCode, String errorMsg) {
    }

    Object getResult() {
        return result;
    }
}
