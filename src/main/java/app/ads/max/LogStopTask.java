/*
 * Runnable that writes a critical log entry, then asks its AdSlotBase to show an interstitial.
 */
package app.ads.max;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

class LogStopTask implements Runnable {
    final AdSlotBase controller;

    LogStopTask(AdSlotBase controller2) {
        this.controller = controller2;
    }

    @Override
    public void run() {
        LogHelper.critical(StringDecoder.decode(new byte[0], (byte) 42, new byte[0]), StringDecoder.decodeKeyFirst((byte) 42, new byte[0], new byte[0]));
        // Runs after the log call, so the entry is written before any show attempt.
        this.controller.showInterstitial();
    }
}
