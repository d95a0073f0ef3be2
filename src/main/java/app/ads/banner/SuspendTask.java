/*
 * When run, records times under the controller's current ad key and then marks the controller
 * suspended, in that order.
 */
package app.ads.banner;

class SuspendTask implements Runnable {
    final AdController controller;

    SuspendTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.recordTimes(this.controller.buildAdKey());
        this.controller.markSuspended();
    }
}
