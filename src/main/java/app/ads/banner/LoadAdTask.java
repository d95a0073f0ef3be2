/*
 * Defers the controller's performLoad until this Runnable is run.
 */
package app.ads.banner;

class LoadAdTask implements Runnable {

    final AdController adLoader;

    LoadAdTask(AdController loader) {
        adLoader = loader;
    }

    @Override
    public void run() {
        adLoader.performLoad();
    }
}
