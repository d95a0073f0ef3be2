/*
 * Runnable that starts the owning slot only if the slot is active when the task runs; otherwise it
 * just logs.
 */
package app.ads.max;

import app.resources2.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

class StartTask implements Runnable {
    final AdSlotBase owner;

    StartTask(AdSlotBase owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The active flag is read when the task runs, not when it is created, so a change made
        // between posting and running is honoured.
        if (owner.active) {
            LogHelper.info(
                    StringDecoder.errorCode(new byte[]{}, (byte) 42, new byte[]{}),
                    StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) 42));
            // The session for the current key is finished before onStarted is called.
            owner.finishSession(owner.getLoaderKey());
            owner.onStarted();
        } else {
            // Inactive branch only logs the loader key and the loading flag; it starts nothing.
            LogHelper.critical(
                    StringDecoder.errorCode(new byte[]{}, (byte) 42, new byte[]{}),
                    owner.getLoaderKey() + StringDecoder.decodeText((byte) 42, new byte[]{}, new byte[]{}) +
                            owner.isLoading
            );
        }
    }
}
