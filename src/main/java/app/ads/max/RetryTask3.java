/*
 * Runnable that records timestamps for the owner's loader key before asking the owner to schedule
 * a retry.
 */
package app.ads.max;

class RetryTask3 implements Runnable {
    final AdSlotBase owner;

    RetryTask3(AdSlotBase owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.recordTimestamps(owner.getLoaderKey());
        owner.scheduleRetry();          // Schedule retry
    }
}
