/*
 * When run, sets the controller's label to its current ad key and then tells the controller the ad
 * was shown.
 */
package app.ads.banner;

class AdDisplayedTask implements Runnable {
    final AdController controller;

    AdDisplayedTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.setLabel(this.controller.buildAdKey());
        this.controller.onAdShown();
    }
}
