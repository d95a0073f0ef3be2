package app.ads.banner;

class ViewManagerAddTask implements Runnable {
    final ViewManagerAddOuter outer;

    ViewManagerAddTask(ViewManagerAddOuter outer) {
        this.outer = outer;
    }

    public void run() {
        outer.owner.recordEventAsync(outer.eventName, outer.value);
    }
}
