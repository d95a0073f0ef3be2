/*
 * Ad event listener that logs on both show and hide; only a shown event also stops pending drivers
 * through DriverScheduler.
 */
package velviLin.lockLoc.staManipulator;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.slot.AdEventListener;

class OverlayListener implements AdEventListener {
    final InitTask owner;

    OverlayListener(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public void onShown() {
        LogHelper.critical(DriverScheduler.logTag, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 12));
        // Stopping comes after the log call, so the shown entry is written even if stopping
        // throws.
        DriverScheduler.stopPendingDrivers();
    }

    @Override
    public void onHidden() {
        LogHelper.critical(DriverScheduler.logTag, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 12));
    }
}
