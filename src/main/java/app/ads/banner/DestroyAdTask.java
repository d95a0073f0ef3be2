/*
 * Defers the controller's performDestroy until this Runnable is run.
 */
package app.ads.banner;

class DestroyAdTask implements Runnable {

    final AdController adLoader;

    DestroyAdTask(AdController loader) {
        adLoader = loader;
    }

    @Override
    public void run() {
        adLoader.performDestroy();
    }
}
