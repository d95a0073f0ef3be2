/*
 * Runnable that calls scheduleLoad on the AdSlotBase it was built with.
 */
package app.ads.max;

class RefreshTask2 implements Runnable {
    final AdSlotBase controller;

    RefreshTask2(AdSlotBase controller2) {
        this.controller = controller2;
    }

    @Override
    public void run() {
        this.controller.scheduleLoad();
    }
}
