/*
 * Runnable that calls onStop on the AdSlotBase it was built with.
 */
package app.ads.max;

class UpdateTask implements Runnable {
    final AdSlotBase controller;

    UpdateTask(AdSlotBase controller2) {
        this.controller = controller2;
    }

    @Override
    public void run() {
        this.controller.onStop();
    }
}
