package velviLin.lockLoc.billing;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import stringcodec.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * A task, which authenticates with the service account credentials to get an access token and passes it to the callback.
 */
class TokenFetchTask implements Runnable {

	/** The manager instance. */
	final BillingManager manager;

    /**
     * The json of the service account credentials, which are used to get the access token.
     */
    final String credentialsJson;
    
    /**
     * Callback, which receives the token or the error message.
     */
    final TokenCallback callback;
    
    /**
     * @param manager The BillingManager instance.
     */
    TokenFetchTask(BillingManager manager, String credentialsJson, TokenCallback callback) {
    	this.manager = manager;
         this.credentialsJson = credentialsJson;
         this.callback = callback;
    }

    /**
     * Background job to get a new access token by the service account
     */
    @Override
    public void run() {
       try {
          // Load credentials from JSON keyfile
          OAuth2Credentials credential = GoogleCredentials
             .fromStream(new ByteArrayInputStream(credentialsJson.getBytes()))
             .createScoped(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -104));

          // Don't forget to refresh token
          credential.refreshIfExpired();

          AccessToken token = credential.refreshAccessToken();

          // Pass the token to the callback
          callback.onSuccess(token.getTokenValue());
       } catch (IOException e) {
          // On error, log and pass the message to the callback
          DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -104, new byte[]{}), e.getMessage());
          callback.onFail(e.getMessage());
       }
    }
    
}
