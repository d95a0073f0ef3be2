package app.ads.banner;

/**
 * Runs a show that the show guard held back, then lets the guard take the next one.
 */
class ShowRunnable implements Runnable {
    final AdDisplayRequest request;
    final Runnable action;

    ShowRunnable(AdDisplayRequest request, Runnable action) {
        this.request = request;
        this.action = action;
    }

    @Override
    public void run() {
        this.request.isShowing = false;
        this.action.run();
    }
}
