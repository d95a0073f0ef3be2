/*
 * Runnable that only calls the controller's getAdInfo when it runs.
 */
package app.ads.banner;

class AdStopTask implements Runnable {
    final AdController controller;

    AdStopTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.getAdInfo();
    }
}
