package velviLin.busScoSemantics.classHashCopy;

/**
 * Receives a key and its value.
 */
public interface StringPairCallback {
    void onResult(String key, String value);
}
