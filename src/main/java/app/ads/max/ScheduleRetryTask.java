/*
 * Runnable that only forwards to the owner's scheduleRetry each time it runs.
 */
package app.ads.max;

class ScheduleRetryTask implements Runnable {
    final AdSlotBase owner;
    ScheduleRetryTask(AdSlotBase o) { owner = o; }
    @Override public void run() {
        owner.scheduleRetry();
    }
}
