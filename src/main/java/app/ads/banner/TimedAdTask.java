/*
 * Runnable that, when run, passes the long value stored at construction to the controller's
 * scheduleTask.
 */
package app.ads.banner;

class TimedAdTask implements Runnable {
    final long elapsedMillis;
    final AdController controller;

    TimedAdTask(AdController j, long j2) {
        this.controller = j;
        this.elapsedMillis = j2;
    }

    @Override
    public void run() {
        this.controller.scheduleTask(this.elapsedMillis);
    }
}
