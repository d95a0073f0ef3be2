/*
 * Runnable that delivers a finished request to the host's snapHard, passing the host's clientId as
 * read at run time, then the request id, response code, error text and response bytes.
 */
package fentaZo.taCall.interpreterHa;

class RequestResultTask implements Runnable {
    final importMembMa host;
    final int requestId;
    final int responseCode;
    final String error;
    final byte[] response;

    RequestResultTask(importMembMa host, int requestId, int responseCode, String error, byte[] response) {
        this.host = host;
        this.requestId = requestId;
        this.responseCode = responseCode;
        this.error = error;
        this.response = response;
    }

    @Override
    public void run() {
        host.snapHard(host.clientId, this.requestId, this.responseCode, this.error, this.response);
    }
}
