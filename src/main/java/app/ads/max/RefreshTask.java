/*
 * Runnable that, each time it runs, calls scheduleLoad2 on the AdSlotBase given at construction.
 */
package app.ads.max;

class RefreshTask implements Runnable {
    final AdSlotBase task;

    RefreshTask(AdSlotBase task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.scheduleLoad2();
    }
}
