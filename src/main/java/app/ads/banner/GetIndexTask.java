/*
 * Runnable that calls getIndex on its stored controller; any result of that call is not kept.
 */
package app.ads.banner;

/**
 * Wrapper for getIndex
 */
class GetIndexTask implements Runnable {
    final AdController controller;

    GetIndexTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.getIndex();
    }

}
