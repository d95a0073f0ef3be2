/*
 * Forwards the event name and value held by the outer object to its owner's reportEventAsync when
 * run.
 */
package app.ads.banner;

class ViewManagerReportTask implements Runnable {
    final ViewManagerReportOuter outer;

    ViewManagerReportTask(ViewManagerReportOuter r) {
        this.outer = r;
    }

    public void run() {
        this.outer.owner.reportEventAsync(this.outer.eventName, this.outer.value);
    }
}
