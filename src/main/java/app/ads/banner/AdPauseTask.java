package app.ads.banner;

class AdPauseTask implements Runnable {
    final AdController controller;

    AdPauseTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.scheduleLoad();
    }
}
