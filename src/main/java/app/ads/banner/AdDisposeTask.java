package app.ads.banner;

class AdDisposeTask implements Runnable {
    final AdController controller;

    AdDisposeTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.resetRetryCount();
    }
}
