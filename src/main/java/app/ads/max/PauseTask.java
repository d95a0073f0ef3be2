/*
 * Runnable that only forwards to the owner's onPause each time it runs.
 */
package app.ads.max;

class PauseTask implements Runnable {
    final AdSlotBase owner;
    PauseTask(AdSlotBase o) { owner = o; }
    @Override public void run() {
        owner.onPause();
    }
}
