package fentaZo.taCall.interpreterHa;

import java.util.Iterator;
import java.util.Map;

import fentaZo.taCall.http.HttpCall;

class CancelDownloadsTask implements Runnable {

	final importMembMa crt;

	CancelDownloadsTask(importMembMa crt) {
		this.crt = crt;
	}

	@Override
	public void run() {
		Iterator<Map.Entry<Integer, HttpCall>> it = crt.loaders
				.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, HttpCall> entry = it.next();
			HttpCall call = entry.getValue();
			if (call != null) {
				call.cancel();
			}
		}
	}
}
