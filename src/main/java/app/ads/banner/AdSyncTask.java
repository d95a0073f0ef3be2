package app.ads.banner;

class AdSyncTask implements Runnable {
    final AdController controller;

    AdSyncTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.markStartTimes(this.controller.buildAdKey());
        this.controller.hideBanners();
    }
}
