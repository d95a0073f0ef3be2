/*
 * Runs on the thread the controller posts to. It hands the stored event name and value to the
 * owner's recordEventAsync, which logs them.
 */
package app.ads.banner;

class ViewManagerRecordTask implements Runnable {
    final ViewManagerRecordOuter outer;

    ViewManagerRecordTask(ViewManagerRecordOuter outer) {
        this.outer = outer;
    }

    public void run() {
        outer.owner.recordEventAsync(outer.eventName, outer.value);
    }
}
