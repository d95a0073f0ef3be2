/*
 * Runnable owned by a LockController that brings every slot in AdRuntime.modules into a shown and
 * attached state against AdRuntime.currentActivity before calling owner.startLock. If any step
 * throws, including on a null slot, the pass stops: the remaining slots are skipped, startLock is
 * not reached, and only the exception message is logged.
 */
package velviLin.lockLoc.staManipulator;

import decoding.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

// Shows and attaches every slot that isn't yet, then starts the lock.
class StatusRefreshTask implements Runnable {
    final LockController owner;

    StatusRefreshTask(LockController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            LogHelper.critical(LockController.logTag, StringDecoder.decode(new byte[]{}, (byte) 104, new byte[]{}) + AdRuntime.modules.values().size());
            for (AdSlotBase j : AdRuntime.modules.values()) {
                // The two checks are independent, so one pass can both show and attach the same
                // slot.
                if (!j.isActive2()) {
                    LogHelper.info(LockController.logTag, StringDecoder.decode(new byte[]{}, (byte) 104, new byte[]{}) + j.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 104, new byte[]{}));
                    j.show(AdRuntime.currentActivity);
                }
                if (!j.isAttached()) {
                    LogHelper.info(LockController.logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104) + j.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 104, new byte[]{}));
                    j.attachToActivity(AdRuntime.currentActivity);
                }
            }
            // Reached only if every slot was handled without throwing.
            owner.startLock();
        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decode(new byte[]{}, (byte) 104, new byte[]{}), e.getMessage());
        }
    }
}
