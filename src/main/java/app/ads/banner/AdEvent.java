package app.ads.banner;

/**
 * Told when an ad controller has started (its ad service is ready), so that a
 * show request held back until then can be replayed.
 */
public interface AdEvent {
    void onStart();
}
