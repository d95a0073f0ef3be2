/*
 * Runnable that forwards each run call to scheduleLoad2 on the controller given at construction.
 */
package app.ads.banner;

/**
 * Wrapper for scheduleLoad2
 */
class ScheduleLoadTask implements Runnable {
    final AdController controller;

    ScheduleLoadTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.scheduleLoad2();
    }
}
