/*
 * When run, calls the controller's scheduleLoad, so that held-back loads can be started from a
 * posted Runnable.
 */
package app.ads.banner;

class HeldLoadsTask implements Runnable {
    final AdController controller;

    HeldLoadsTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.scheduleLoad();
    }
}
