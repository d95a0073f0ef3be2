/*
 * Stores an app id in the session config and then logs it, deferred until some thread runs the
 * task.
 */
package velviLin.customDelegationPa.deductionOverheadComm;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

import app.session.SessionConfig;

class AppIdTask implements Runnable {
    final String message;
    AppIdTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        // The id is stored before the log line is written.
        SessionConfig.setAppId(message);
        LogHelper.info(NativeBridge.LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 88, new byte[]{}) + message);
    }
}
