/*
 * Runnable that checks the controller's initialized3 flag. When it is set, it passes the
 * controller's key to handleKey and then calls getErrorMessage, discarding the result. Otherwise
 * it only logs the key and the flag.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class ConditionalLoadTask implements Runnable {

    final AdController adLoader;

    ConditionalLoadTask(AdController loader) {
        this.adLoader = loader;
    }

    @Override
    public void run() {
        if (adLoader.initialized3) {
            adLoader.handleKey(adLoader.buildAdKey());
            adLoader.getErrorMessage();
        } else {
            DebugLogger.logVerbose(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 56), adLoader.buildAdKey() + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 56) + adLoader.initialized3);
        }
    }
}
