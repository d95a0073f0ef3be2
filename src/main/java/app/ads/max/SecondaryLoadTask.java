/*
 * Runnable that records the controller's start times for its loader key, then starts its secondary
 * load.
 */
package app.ads.max;

class SecondaryLoadTask implements Runnable {
    final AdSlotBase controller;

    SecondaryLoadTask(AdSlotBase controller2) {
        this.controller = controller2;
    }

    @Override
    public void run() {
        this.controller.recordStartTimes(this.controller.getLoaderKey());
        this.controller.loadSecondary();
    }
}
