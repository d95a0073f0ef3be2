package app.ads.banner;

class AdLoadTask3 implements Runnable {
    final AdController controller;

    AdLoadTask3(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.setLabel(this.controller.buildAdKey());
        this.controller.onAdShown();
    }
}
