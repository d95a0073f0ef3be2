package fentaZo.taCall.interpreterHa;

import okhttp3.Call;

class CancelRequestTask implements Runnable {
    final importMembMa crt;
    final int requestId;

    CancelRequestTask(importMembMa crt, int requestId) {
        this.crt = crt;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        Call call = crt.pendingCalls.get(requestId);
        if (call != null) {
            call.cancel();
        }
    }
}
