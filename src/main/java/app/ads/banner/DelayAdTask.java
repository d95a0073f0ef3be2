/*
 * Runnable that, when run, passes the delay fixed at construction to the controller's showDelayed.
 */
package app.ads.banner;

class DelayAdTask implements Runnable {

    final AdController adLoader;
    final long time;

    DelayAdTask(AdController loader, long delay) {
        adLoader = loader;
        time = delay;
    }

    @Override
    public void run() {
        adLoader.showDelayed(time);
    }
}
