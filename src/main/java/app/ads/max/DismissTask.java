/*
 * Runnable that calls scheduleCheck on the AdSlotBase it was built with.
 */
package app.ads.max;

class DismissTask implements Runnable {
    final AdSlotBase controller;

    DismissTask(AdSlotBase controller2) {
        this.controller = controller2;
    }

    @Override
    public void run() {
        this.controller.scheduleCheck();
    }
}
