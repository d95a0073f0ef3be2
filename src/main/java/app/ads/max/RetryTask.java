package app.ads.max;

/**
 * Task that records an error for the loader key and then
 * triggers the prepare cycle.
 */
class RetryTask implements Runnable {
    final AdManagerBase owner;

    RetryTask(AdManagerBase owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.recordError(owner.getLoaderKey());
        owner.onPrepare();
    }
}
