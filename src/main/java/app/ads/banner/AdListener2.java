package app.ads.banner;

/**
 * End of a full-screen ad: closed by the user, or failed to show.
 */
public interface AdListener2 {
    void onFinished();

    void onFailed();
}
