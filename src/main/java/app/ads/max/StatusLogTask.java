/*
 * Runnable that checks its AdSlotBase's clicked field. If the slot was not clicked, it logs the
 * loader key with the isLoading flag and returns. If it was clicked, it records a success for the
 * loader key and then resets the slot's state.
 */
package app.ads.max;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

class StatusLogTask implements Runnable {
    final AdSlotBase controller;

    StatusLogTask(AdSlotBase controller2) {
        this.controller = controller2;
    }

    @Override
    public void run() {
        if (!this.controller.clicked) {
            String string = StringDecoder.decode(new byte[0], (byte) 42, new byte[0]);
            String string2 = StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 42);
            // Only logs here; the early return leaves the slot's state untouched.
            LogHelper.critical(string, this.controller.getLoaderKey() + string2 + this.controller.isLoading);
            return;
        }
        LogHelper.info(StringDecoder.decode(new byte[0], (byte) 42, new byte[0]), StringDecoder.decode(new byte[0], (byte) 42, new byte[0]));
        AdSlotBase adSlotBase = this.controller;
        // The loader key is read and recorded before resetState runs.
        adSlotBase.recordSuccess(adSlotBase.getLoaderKey());
        this.controller.resetState();
    }
}
