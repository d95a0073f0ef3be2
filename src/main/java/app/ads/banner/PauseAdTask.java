package app.ads.banner;

class PauseAdTask implements Runnable {

    final AdController adLoader;

    PauseAdTask(AdController loader) {
        adLoader = loader;
    }

    @Override
    public void run() {
        adLoader.scheduleRetry();
    }
}
