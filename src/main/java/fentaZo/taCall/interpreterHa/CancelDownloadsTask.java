/*
 * Walks every entry of the client's pendingCalls map and cancels each non-null okhttp Call; the
 * entries stay in the map, only their calls are cancelled.
 */
package fentaZo.taCall.interpreterHa;

import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;

class CancelDownloadsTask implements Runnable {

	final importMembMa client;

	CancelDownloadsTask(importMembMa client) {
		this.client = client;
	}

	@Override
	public void run() {
		Iterator<Map.Entry<Integer, Call>> it = client.pendingCalls
				.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, Call> entry = it.next();
			Call call = entry.getValue();
			// Null values are skipped, so a map entry without a call does not throw here.
			if (call != null) {
				call.cancel();
			}
		}
	}
}
