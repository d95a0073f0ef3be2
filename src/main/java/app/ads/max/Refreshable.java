package app.ads.max;

/**
 * Interface with a single refresh action.
 */
public interface Refreshable {
    /**
     * Trigger a refresh.
     */
    void refresh();
}
