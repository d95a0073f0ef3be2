/*
 * Completion callback that first calls release on runtPrCom and then posts a text pair through
 * AppRuntime, made of a decoded string and an empty string.
 */
package fentaZo.taCall.interpreterHa;

import decoder.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.CompletionCallback;

class ExitTask implements CompletionCallback {
    ExitTask() {
    }

    @Override
    public void onComplete() {
        runtPrCom.release();
        AppRuntime.postTextPair(StringDecoder.decodeKeyFirst((byte) 67, new byte[]{}, new byte[]{}), "");
    }
}
