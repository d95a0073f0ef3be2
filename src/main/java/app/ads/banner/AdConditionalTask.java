/*
 * Runnable that branches on the controller's closing2 flag. When the flag is set, it logs, reports
 * closing under the controller's ad key and calls getRevenue2. Otherwise it only logs the key
 * together with isLoading2.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class AdConditionalTask implements Runnable {
    final AdController controller;

    AdConditionalTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        // The return after getRevenue2 limits the verbose log below to the not-closing case.
        if (this.controller.closing2) {
            DebugLogger.logInfo(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte) 56), StringDecoder.decodeReversed(new byte[0], (byte) 56, new byte[0]));
            this.controller.reportClosing(this.controller.buildAdKey());
            this.controller.getRevenue2();
            return;
        }
        DebugLogger.logVerbose(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte) 56), this.controller.buildAdKey() + StringDecoder.decodeReversed(new byte[0], (byte) 56, new byte[0]) + this.controller.isLoading2);
    }
}
