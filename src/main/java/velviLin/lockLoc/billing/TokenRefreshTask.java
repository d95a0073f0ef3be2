/*
 * Turns credential JSON into a scoped OAuth2 access token and hands the token or the error to a
 * callback. As a Runnable it can run on a worker thread, and the callback is invoked on whichever
 * thread runs it.
 */
package velviLin.lockLoc.billing;

import app.resources2.StringDecoder;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import velviLin.lockLoc.cache.util.LogHelper;

class TokenRefreshTask implements Runnable {

    final String credentialsJson;
    final TokenCallback callback;
    final BillingManager manager;

    TokenRefreshTask(BillingManager manager, String credentialsJson, TokenCallback callback) {
        this.manager = manager;
        this.credentialsJson = credentialsJson;
        this.callback = callback;
    }

    @Override
    public void run() {
        // build scoped credentials from the JSON, then refresh and fetch an access token
        try {
            // getBytes uses the platform default charset. The credentials are scoped with one
            // decoded scope string.
            OAuth2Credentials credentials = GoogleCredentials
                    .fromStream(new ByteArrayInputStream(credentialsJson.getBytes()))
                    .createScoped(StringDecoder.decodeWithLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
            credentials.refreshIfExpired();
            // refreshAccessToken requests a new token even if refreshIfExpired has just fetched
            // one.
            AccessToken token = credentials.refreshAccessToken();
            callback.onSuccess(token.getTokenValue());
        } catch (IOException e) {
            // Only IOException is caught; any other exception leaves the callback uncalled. The
            // message passed to onFail may be null.
            LogHelper.debug(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 117), e.getMessage());
            callback.onFail(e.getMessage());
        }
    }
}
