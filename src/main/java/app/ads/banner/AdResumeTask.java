package app.ads.banner;

class AdResumeTask implements Runnable {
    final AdController adManager;

    AdResumeTask(AdController controller) {
        adManager = controller;
    }

    @Override
    public void run() {
        adManager.recordLoadStart(adManager.buildAdKey());
        adManager.reset2();
    }

}
