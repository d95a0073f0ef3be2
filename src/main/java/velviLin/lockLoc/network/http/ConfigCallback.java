package velviLin.lockLoc.network.http;

/**
 * Answer of an asynchronous HttpUtil request: the response text, or an error code with its message.
 * Callers implement onSuccess or onResponse; HttpUtil calls onResponse.
 */
public interface ConfigCallback {

	void onError(int code, String message);

	default void onSuccess(String response) {
	}

	default void onResponse(String response) {
		onSuccess(response);
	}
}
