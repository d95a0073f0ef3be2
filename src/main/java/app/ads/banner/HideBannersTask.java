/*
 * When run, records start times under the controller's current ad key, then hides its banners, in
 * that order.
 */
package app.ads.banner;

class HideBannersTask implements Runnable {
    final AdController controller;

    HideBannersTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.markStartTimes(this.controller.buildAdKey());
        this.controller.hideBanners();
    }
}
