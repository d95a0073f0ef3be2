package app.ads.max;

/**
 * Task that records the load time for the loader key and then
 * loads a rewarded ad.
 */
class ResetTask implements Runnable {
    final AdManagerBase owner;

    ResetTask(AdManagerBase owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.recordLoadTime(owner.getLoaderKey());
        owner.loadRewardedAd();
    }
}
