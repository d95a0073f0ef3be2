package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.upload;

import java.io.IOException;

import velviLin.busScoSemantics.classHashCopy.download.RequestParams;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.ProgressListener;

public abstract class Uploader {
    public abstract String upload(RequestParams params, ProgressListener progressListener) throws IOException;
    public abstract void cancel(RequestParams params);
}
