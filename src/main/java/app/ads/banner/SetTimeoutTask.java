/*
 * Runnable that, when run, hands the delay fixed at construction to the controller's
 * postDelayedLoad.
 */
package app.ads.banner;

class SetTimeoutTask implements Runnable {

    final AdController controller;
    final long time;

    SetTimeoutTask(AdController loader, long delay) {
        controller = loader;
        time = delay;
    }

    @Override
    public void run() {
        controller.postDelayedLoad(time);
    }
}
