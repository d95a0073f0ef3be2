package app.ads.banner;

/**
 * Wrapper for retryLoad2
 */
class RetryLoadTask implements Runnable {
    final AdController controller;

    RetryLoadTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.retryLoad2();
    }

}
