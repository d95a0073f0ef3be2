/*
 * Runnable that only calls the controller's getNetworkName2 each time it runs.
 */
package app.ads.banner;

class AdVerifyTask implements Runnable {
    final AdController controller;

    AdVerifyTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.getNetworkName2();
    }
}
