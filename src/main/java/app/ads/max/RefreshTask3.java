/*
 * Runnable that records a first stop under the owner's loader key, then detaches the owner.
 */
package app.ads.max;

class RefreshTask3 implements Runnable {
    final AdSlotBase owner;

    RefreshTask3(AdSlotBase owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.recordFirstStop(owner.getLoaderKey());
        owner.onDetach();
    }
}
