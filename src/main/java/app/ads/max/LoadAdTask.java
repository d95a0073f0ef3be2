/*
 * Runnable that only forwards to the owner's loadAd each time it runs.
 */
package app.ads.max;

class LoadAdTask implements Runnable {
    final AdSlotBase owner;
    LoadAdTask(AdSlotBase o) { owner = o; }
    @Override public void run() {
        owner.loadAd();
    }
}
