/*
 * Defers the controller's performShow until this Runnable is run.
 */
package app.ads.banner;

class ShowAdTask implements Runnable {

    final AdController adLoader;

    ShowAdTask(AdController loader) {
        adLoader = loader;
    }

    @Override
    public void run() {
        adLoader.performShow();
    }
}
