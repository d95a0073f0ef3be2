/*
 * Runnable that marks the first check under the controller's ad key, then calls the controller's
 * isPaused.
 */
package app.ads.banner;

class AdRefreshTask2 implements Runnable {
    final AdController controller;

    AdRefreshTask2(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.markFirstCheck(this.controller.buildAdKey());
        this.controller.isPaused();
    }
}
