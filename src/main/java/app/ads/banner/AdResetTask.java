/*
 * Runnable that marks the request end under the controller's ad key, then calls the controller's
 * onPrepare.
 */
package app.ads.banner;

class AdResetTask implements Runnable {
    final AdController controller;

    AdResetTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.markRequestEnd(this.controller.buildAdKey());
        this.controller.onPrepare();
    }
}
