/*
 * Runnable that, when run, asks its owning ad slot to dismiss the ad.
 */
package app.ads.max;

class DismissTask2 implements Runnable {
    final AdSlotBase owner;
    DismissTask2(AdSlotBase owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dismissAd();
    }
}
