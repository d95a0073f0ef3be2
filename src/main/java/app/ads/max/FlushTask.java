/*
 * Runnable whose run simply calls the owning slot's onShown2 callback.
 */
package app.ads.max;

class FlushTask implements Runnable {
    final AdSlotBase owner;
    FlushTask(AdSlotBase owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onShown2();
    }
}
