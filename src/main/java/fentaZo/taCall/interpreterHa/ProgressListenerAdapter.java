/*
 * Forwards progress callbacks to the speFlash render view's task queue, wrapping each progress and
 * total pair in a ProgressTask.
 */
package fentaZo.taCall.interpreterHa;

class ProgressListenerAdapter implements ProgressListener {
    final speFlash flash;

    ProgressListenerAdapter(speFlash flash) {
        this.flash = flash;
    }

    @Override
    public void onProgress(int progress, int total) {
        this.flash.renderView.queueTask(new ProgressTask(this.flash, progress, total));
    }
}
