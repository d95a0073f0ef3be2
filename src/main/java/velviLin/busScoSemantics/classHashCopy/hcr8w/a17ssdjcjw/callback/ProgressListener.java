package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback;

public interface ProgressListener {
    void onProgress(long progress, long total);
}
