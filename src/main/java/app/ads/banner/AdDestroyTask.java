/*
 * Runnable that writes one verbose log entry and then asks the given AdController to finish all of
 * its ads.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class AdDestroyTask implements Runnable {
    final AdController manager;
    
    AdDestroyTask(AdController manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        DebugLogger.logVerbose(StringDecoder.decodeLeading((byte) 55,new byte[]{},new byte[]{}), StringDecoder.decodeMiddle(new byte[]{},(byte) 55,new byte[]{}));
        // The log entry comes first, so it is written even if finishAll throws.
        manager.finishAll();
    }
}
