package app.ads.max;

class LoadAdTask implements Runnable {
    final AdSlotBase controller;

    LoadAdTask(AdSlotBase controller2) {
        this.controller = controller2;
    }

    @Override
    public void run() {
        this.controller.recordStartTimes(this.controller.getLoaderKey());
        this.controller.loadSecondary();
    }
}
