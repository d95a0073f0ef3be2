/*
 * OkHttp callback that ignores failures and closes each response unread.
 */
package velviLin.lockLoc.network.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Sends a request and drops its answer. */
class DiscardCallback implements Callback {

	@Override
	public void onFailure(Call call, IOException e) {
	}

	@Override
	public void onResponse(Call call, Response response) {
		// Closing releases the response body and its connection.
		response.close();
	}
}
