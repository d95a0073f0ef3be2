/*
 * When run, calls the controller's retryOnTimeout, so that a load timeout can be scheduled as a
 * delayed Runnable.
 */
package app.ads.banner;

class LoadTimeoutTask implements Runnable {
    final AdController controller;

    LoadTimeoutTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.retryOnTimeout();
    }
}
