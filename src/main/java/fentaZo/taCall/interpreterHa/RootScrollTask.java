package fentaZo.taCall.interpreterHa;

/**
 * Scrolls the screen's root view to the vertical position the engine gives (run on the UI thread).
 */
class RootScrollTask implements Runnable {
    final float position;

    RootScrollTask(float position) {
        this.position = position;
    }

    @Override
    public void run() {
        opPopScroll activity = opPopScroll.instance;
        if (activity != null && activity.rootView != null) {
            activity.rootView.scrollTo(0, (int) position);
        }
    }
}
