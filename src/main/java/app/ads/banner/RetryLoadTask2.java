/*
 * Lets the controller's endRetries run as a posted or scheduled Runnable. Each run calls it once
 * and holds no other state.
 */
package app.ads.banner;

/**
 * Wrapper for endRetries
 */
class RetryLoadTask2 implements Runnable {
    final AdController controller;

    RetryLoadTask2(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.endRetries();
    }

}
