/*
 * Runnable that hands off to the controller's scheduleNextLoad each time it runs.
 */
package app.ads.banner;

class AdUpdateTask implements Runnable {
    final AdController controller;

    AdUpdateTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.scheduleNextLoad();
    }
}
