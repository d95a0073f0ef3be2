/*
 * When run, calls the controller's scheduleRetry, so that a retry can be posted or delayed as a
 * Runnable.
 */
package app.ads.banner;

class DelayedRetryTask implements Runnable {

    final AdController adLoader;

    DelayedRetryTask(AdController loader) {
        adLoader = loader;
    }

    @Override
    public void run() {
        adLoader.scheduleRetry();
    }
}
