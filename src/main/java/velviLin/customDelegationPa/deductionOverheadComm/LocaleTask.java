/*
 * Logs a locale and then stores it in the session config, deferred until some thread runs the
 * task.
 */
package velviLin.customDelegationPa.deductionOverheadComm;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

import app.session.SessionConfig;

class LocaleTask implements Runnable {
    final String message;
    LocaleTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        // The log line is written before the locale is stored.
        LogHelper.info(NativeBridge.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87) + message);
        SessionConfig.setLocale(message);
    }
}
