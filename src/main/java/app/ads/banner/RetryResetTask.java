/*
 * When run, calls the controller's resetRetryCount, so that clearing the retry count can be posted
 * or delayed.
 */
package app.ads.banner;

class RetryResetTask implements Runnable {
    final AdController controller;

    RetryResetTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.resetRetryCount();
    }
}
