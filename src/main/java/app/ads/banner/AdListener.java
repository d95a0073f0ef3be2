package app.ads.banner;

/**
 * Result of an overlay (banner) ad: shown, failed and worth another try, or closed.
 */
public interface AdListener {
    void onSuccess();

    void onRetry();

    void onCancel();
}
