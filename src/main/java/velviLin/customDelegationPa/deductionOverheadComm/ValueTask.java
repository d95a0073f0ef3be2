package velviLin.customDelegationPa.deductionOverheadComm;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

import app.session.SessionConfig;

class ValueTask implements Runnable {
    final String message;
    ValueTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        LogHelper.info(NativeBridge.LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 88, new byte[]{}) + message);
        SessionConfig.setDeviceId(message);
    }
}
