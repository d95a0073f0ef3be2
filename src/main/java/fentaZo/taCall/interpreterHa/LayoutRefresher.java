/*
 * Runnable that makes a HostView re-measure and redraw when it runs.
 */
package fentaZo.taCall.interpreterHa;

class LayoutRefresher implements Runnable {
    final HostView v;

    LayoutRefresher(HostView v) {

        this.v = v;
    }

    @Override
    public void run() {

        v.requestLayout();
        v.invalidate();
    }
}
