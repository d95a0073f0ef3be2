/*
 * Runnable forwarding each run call to scheduleRetry2 on its controller; it holds no other state.
 */
package app.ads.banner;

/**
 * Wrapper for scheduleRetry2
 */
class ScheduleRetryTask implements Runnable {
    final AdController controller;

    ScheduleRetryTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.scheduleRetry2();
    }
}
