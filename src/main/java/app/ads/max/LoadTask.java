/*
 * Decides whether to start an ad load for one type and slot on its owner. It reads the owner's
 * slot queue for the type. Types 3, 4 and 5 go ahead only when that queue is empty, and other
 * types go ahead only while it holds fewer than AdManagerBase.maxQueueSize items. When it goes
 * ahead, a force flag on the task or on the owner routes to owner.onError instead of owner.loadAd.
 * Any exception is caught, clears the owner's loading flag for the type, and is logged.
 */
package app.ads.max;

import app.resources2.StringDecoder;

import java.util.Collection;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Task that initiates ad loading for a specific slot.
 *
 * Checks if loading is needed based on queue state and delegates
 * to the ad manager's load method when appropriate.
 */
class LoadTask implements Runnable {
    final AdManagerBase owner;
    /**
     * Picks both the queue read from the owner and the branch of the switch below.
     */
    final int type;
    /**
     * When true, the run calls onError instead of loadAd; the owner's forceLoad field has the same
     * effect.
     */
    final boolean force;
    final int slot;
    final String tag;

    LoadTask(AdManagerBase owner, int type, boolean force, int slot, String tag) {
        this.owner = owner;
        this.type = type;
        this.force = force;
        this.slot = slot;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            LogHelper.critical(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 42, new byte[]{}),
                    owner.getLoaderKey() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 42, new byte[]{}) + type);

            SlotQueue slotQueue = owner.getSlotQueue(type);
            // Raw Collection; only isEmpty and size are read from it.
            Collection queueItems = slotQueue.items;

            switch (type) {
                case 3:
                case 4:
                case 5:
                    // These types only load if queue is empty
                    if (!queueItems.isEmpty()) {
                        // A non-empty queue ends the run with neither a load nor an error call.
                        return;
                    }
                    if (force || owner.forceLoad) {
                        owner.onError(slot, type, tag);
                    } else {
                        owner.loadAd(slot, type);
                    }
                    break;

                default:
                    // For other types, check queue capacity
                    if (queueItems.size() < AdManagerBase.maxQueueSize) {
                        LogHelper.critical(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 42, new byte[]{}),
                                owner.getLoaderKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 42) + type);
                        if (force || owner.forceLoad) {
                            owner.onError(slot, type, tag);
                        } else {
                            owner.loadAd(slot, type);
                        }
                    } else {
                        // At or above capacity only a log line is written. For example, with
                        // maxQueueSize 2, two queued items land here, while one item goes on to
                        // load.
                        LogHelper.critical(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 42, new byte[]{}),
                                owner.getLoaderKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 42));
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception thrown in the try block resets the type's loading state to false
            // before the message is logged.
            owner.setLoading(type, false);
            LogHelper.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 42, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 42) + type
                    + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 42, new byte[]{}) + slot + "\n" + e.getMessage());
        }
    }
}
