/*
 * Runnable that shows an ad only when the controller's autoShow is true: it passes buildAdKey's
 * result to showAd and then calls afterShow. Otherwise it only logs the bannerVisible state.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class AdShowTask implements Runnable {
    final AdController manager;
    
    AdShowTask(AdController manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        if(manager.autoShow) {
            DebugLogger.logInfo(StringDecoder.decodeTrailing(new byte[]{},new byte[]{},(byte) 56), StringDecoder.decodeLeading((byte) 56,new byte[]{},new byte[]{}));
            manager.showAd(manager.buildAdKey());
            // afterShow runs after showAd returns, and only on the autoShow path.
            manager.afterShow();
        } else {
            DebugLogger.logVerbose(StringDecoder.decodeTrailing(new byte[]{},new byte[]{},(byte) 56), manager.buildAdKey() + StringDecoder.decodeMiddle(new byte[]{},(byte) 56,new byte[]{}) + manager.bannerVisible);
        }
    }
}
