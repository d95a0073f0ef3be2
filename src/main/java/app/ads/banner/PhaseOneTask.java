/*
 * Runnable that calls onPhaseOne on the controller given at construction, each time run is
 * invoked.
 */
package app.ads.banner;

/**
 * Wrapper for onPhaseOne
 */
class PhaseOneTask implements Runnable {
    final AdController controller;

    PhaseOneTask(AdController controller) {
        this.controller = controller;
    }
    @Override
    public void run() {
        controller.onPhaseOne();
    }
}
