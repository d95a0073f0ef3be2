package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.upload;

import java.io.IOException;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.ProgressListener;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 通过这个变长具有进度反馈的请求
 */
public class ProgressRequestBody extends RequestBody {
    //实际待包装请求
    final private RequestBody body;
    //进度回调接口
    final ProgressListener listener;
    //包装完成的BufferedSink
    private BufferedSink sink;
    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return this.body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        this.sink = Okio.buffer(wrapSink(sink));
        this.body.writeTo(this.sink);
        this.sink.flush();
    }

    /**
     * 用计数Sink包装原始Sink
     */
    private Sink wrapSink(Sink sink) {
        return new CountingSink(this, sink);
    }
}
