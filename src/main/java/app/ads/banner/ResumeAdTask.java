/*
 * When run, records a start for the controller's key, then calls the controller's onRewardedReady.
 */
package app.ads.banner;

class ResumeAdTask implements Runnable {

    final AdController adLoader;

    ResumeAdTask(AdController loader) {
        adLoader = loader;
    }

    @Override
    public void run() {
        adLoader.recordStart(adLoader.buildAdKey());
        adLoader.onRewardedReady();
    }
}
