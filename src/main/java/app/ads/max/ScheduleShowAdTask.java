/*
 * Runnable that only forwards to the owner's scheduleShowAd each time it runs.
 */
package app.ads.max;

class ScheduleShowAdTask implements Runnable {
    final AdSlotBase owner;
    ScheduleShowAdTask(AdSlotBase o) { owner = o; }
    @Override public void run() {
        owner.scheduleShowAd();
    }
}
