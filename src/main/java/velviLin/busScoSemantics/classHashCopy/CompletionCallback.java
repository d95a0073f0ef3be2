/*
 * A single-method callback that signals an operation has finished, without a result or an error.
 */
package velviLin.busScoSemantics.classHashCopy;

public interface CompletionCallback {
    void onComplete();
}
