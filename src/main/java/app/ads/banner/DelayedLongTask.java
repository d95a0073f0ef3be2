/*
 * Runnable that, when run, passes the long value stored at construction to the controller's
 * postDelayedShow.
 */
package app.ads.banner;

class DelayedLongTask implements Runnable {
    final long elapsedMillis;
    final AdController controller;

    DelayedLongTask(AdController j, long j2) {
        this.controller = j;
        this.elapsedMillis = j2;
    }

    @Override
    public void run() {
        this.controller.postDelayedShow(this.elapsedMillis);
    }
}
