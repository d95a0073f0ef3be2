package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback;

public interface ProgressStatusListener {
    void onProgress(long progress, long total, int status);
}
