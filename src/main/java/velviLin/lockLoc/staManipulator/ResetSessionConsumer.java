/*
 * Slot consumer that logs the slot's loader key, passes the current activity to timerB, and then
 * sets the slot's price to zero.
 */
package velviLin.lockLoc.staManipulator;

import decoding.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

class ResetSessionConsumer extends SlotConsumer
{
    final boolean clearOnAccept;

    ResetSessionConsumer(final boolean clearOnAccept)
    {
        this.clearOnAccept = clearOnAccept;
    }

    @Override
    public void accept(AdSlotBase adSlot)
    {
        LogHelper.critical(effiImp.logTag, adSlot.getLoaderKey() + StringDecoder.decode((byte) (0 - 3), new byte[]{}, new byte[]{}));
        adSlot.timerB(interpreterDelegation.currentActivity);
        adSlot.setPrice(0.0);

        // When clearOnAccept is set, the loader key is also passed to
        // assignDriverDe.saveDriverValue after the reset.
        if(clearOnAccept) assignDriverDe.saveDriverValue(adSlot.getLoaderKey());
    }
}
