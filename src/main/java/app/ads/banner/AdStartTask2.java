/*
 * Runnable that logs the controller's ad key, records the request end under a freshly built key,
 * and then clears controller state through clearState2. Recording happens before clearing, in that
 * order.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class AdStartTask2 implements Runnable {
    final AdController controller;

    AdStartTask2(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        DebugLogger.logVerbose(StringDecoder.decode((byte) 55, new byte[0], new byte[0]), this.controller.buildAdKey() + StringDecoder.decode((byte) 55, new byte[0], new byte[0]));
        this.controller.recordRequestEnd(this.controller.buildAdKey());
        this.controller.clearState2();
    }
}
