/*
 * Runnable that calls restoreFullscreen on its activity when run.
 */
package fentaZo.taCall.interpreterHa;

class RestoreFullscreenTask implements Runnable {
    final opPopScroll activity;

    RestoreFullscreenTask(opPopScroll activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.restoreFullscreen();
    }
}
