package app.ads.banner;

class AdPrepareTask implements Runnable {
    final AdController controller;

    AdPrepareTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.recordTimes(this.controller.buildAdKey());
        this.controller.dispose();
    }
}
