/*
 * Runnable that calls reset on the AdSlotBase it was built with.
 */
package app.ads.max;

class ResetTask2 implements Runnable {
    final AdSlotBase controller;

    ResetTask2(AdSlotBase controller2) {
        this.controller = controller2;
    }

    @Override
    public void run() {
        this.controller.reset();
    }
}
