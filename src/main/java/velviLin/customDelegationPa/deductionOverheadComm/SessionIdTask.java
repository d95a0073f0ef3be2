/*
 * Logs a session id and then stores it in the session config, deferred until some thread runs the
 * task.
 */
package velviLin.customDelegationPa.deductionOverheadComm;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

import app.session.SessionConfig;

class SessionIdTask implements Runnable {
    final String message;
    SessionIdTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        // The log line is written before the id is stored.
        LogHelper.info(NativeBridge.LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 88, new byte[]{}) + message);
        SessionConfig.setSessionId(message);
    }
}
