/*
 * Walks every registered ad slot and, for each one, reloads its defaults, schedules it with its
 * pending delay, and queues a delayed show.
 */
package velviLin.lockLoc.staManipulator;

import java.util.Iterator;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

class ReloadTask implements Runnable {
    @Override
    public void run() {
        try {
            Iterator iterator = AdRegistry.modules.values().iterator();

            while(iterator.hasNext()) {
                AdSlotBase slot = (AdSlotBase)iterator.next();
                LogHelper.critical(DriverAssigner.TAG, slot.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}));
                slot.reloadDefault();
                slot.scheduleWithPendingDelay();
                slot.showDelayed();
            }
        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decode(new byte[]{}, (byte) 37, new byte[]{}), e.getMessage());
        }

    }
}
