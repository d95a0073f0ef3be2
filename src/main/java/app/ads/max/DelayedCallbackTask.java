/*
 * Runnable that, when run, passes its construction-time delay to the owner's reloadAfter.
 */
package app.ads.max;

class DelayedCallbackTask implements Runnable {
    final AdSlotBase owner;
    final long delay;
    DelayedCallbackTask(AdSlotBase o, long d) { owner = o; delay = d; }
    @Override public void run() {
        owner.reloadAfter(delay);
    }
}
