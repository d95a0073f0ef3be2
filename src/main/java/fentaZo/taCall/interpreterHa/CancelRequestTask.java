/*
 * Runnable that cancels the client's pending OkHttp call for its request id; if no call is stored
 * under that id, nothing happens.
 */
package fentaZo.taCall.interpreterHa;

import okhttp3.Call;

class CancelRequestTask implements Runnable {
    final importMembMa client;
    final int requestId;

    CancelRequestTask(importMembMa client, int requestId) {
        this.client = client;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        Call call = client.pendingCalls.get(requestId);
        if (call != null) {
            call.cancel();
        }
    }
}
