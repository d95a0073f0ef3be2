/*
 * Runnable that marks the first event under the controller's ad key, then calls the controller's
 * isLoaded.
 */
package app.ads.banner;

class AdFetchTask implements Runnable {
    final AdController controller;

    AdFetchTask(AdController j) {
        this.controller = j;
    }

    @Override
    public void run() {
        this.controller.markFirstEvent(this.controller.buildAdKey());
        this.controller.isLoaded();
    }
}
