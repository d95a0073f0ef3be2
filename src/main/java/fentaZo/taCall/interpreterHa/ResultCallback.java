/*
 * Callback interface that receives a result as two strings.
 */
package fentaZo.taCall.interpreterHa;

public interface ResultCallback {
    void onResult(String first, String second);
}
