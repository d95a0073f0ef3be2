/*
 * Adapts OkHttp to ConfigCallback. Transport failures report code -1 with the exception message,
 * non-2xx responses report their HTTP code and message, and successful bodies go to onResponse as
 * text.
 */
package velviLin.lockLoc.network.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Hands the text of an OkHttp response, or its failure, to a ConfigCallback. */
class GetCallback implements Callback {
	private final ConfigCallback callback;

	GetCallback(ConfigCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		callback.onError(-1, e.getMessage());
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		if (!response.isSuccessful()) {
			callback.onError(response.code(), response.message());
			response.close();
			return;
		}
		// string() reads the whole body into memory and closes it.
		callback.onResponse(response.body().string());
	}
}
