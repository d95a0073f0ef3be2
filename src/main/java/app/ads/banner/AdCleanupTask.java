package app.ads.banner;

class AdCleanupTask implements Runnable {
    final AdController controller;

    AdCleanupTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.retryOnTimeout();
    }
}
