/*
 * Runnable that, each time it runs, calls onCleanup on the controller passed to its constructor.
 */
package app.ads.banner;

/**
 * Wrapper for onCleanup
 */
class CleanupTask implements Runnable {
    final AdController controller;

    CleanupTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.onCleanup();
    }
}
