package app.ads.banner;

/**
 * Told when an ad request got no answer within the load timeout.
 */
public interface AdLoader {
    void onTimeout();
}
