package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback;

import velviLin.busScoSemantics.classHashCopy.download.RequestParams;

public interface Callback2<T> {
    void onSuccess(RequestParams params, T result);
    void onError(RequestParams params, int errorCode, String errorMsg);
}
