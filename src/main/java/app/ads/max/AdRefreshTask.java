package app.ads.max;

/**
 * Task that triggers the ad manager's onAdShown callback.
 */
class AdRefreshTask implements Runnable {
    final AdManagerBase owner;

    AdRefreshTask(AdManagerBase owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onAdShown();
    }
}
