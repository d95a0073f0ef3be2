/*
 * When run, retries failed requests for the controller's key, then calls getContainer and discards
 * the result.
 */
package app.ads.banner;

class RetryLoadTask implements Runnable {

    final AdController adLoader;

    RetryLoadTask(AdController loader) {
        adLoader = loader;
    }

    @Override
    public void run() {
        adLoader.retryFailedRequests(adLoader.buildAdKey());
        adLoader.getContainer();
    }
}
