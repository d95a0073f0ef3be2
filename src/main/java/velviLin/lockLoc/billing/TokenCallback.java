/*
 * Receives the outcome of an access-token request: the token string on success or an error message
 * on failure.
 */
package velviLin.lockLoc.billing;

public interface TokenCallback {

    void onSuccess(String token);

    void onFail(String errorMessage);
}
