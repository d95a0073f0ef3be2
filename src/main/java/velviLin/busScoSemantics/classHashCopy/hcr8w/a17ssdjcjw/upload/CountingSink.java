package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.upload;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class CountingSink extends ForwardingSink {
    long bytesWritten = 0;
    long totalBytes = 0;
    final ProgressRequestBody outer;
    CountingSink(ProgressRequestBody progressRequestBody, Sink delegate) {
        super(delegate);
        this.outer = progressRequestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        if (totalBytes == 0) {
            //首次写入时获取总长度
            totalBytes = outer.contentLength();
        }
        bytesWritten += byteCount;
        //进度回调
        outer.listener.onProgress(bytesWritten, totalBytes);
    }
}
