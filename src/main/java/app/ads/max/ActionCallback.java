/*
 * Callback with a single no-argument method, run when an action fires.
 */
package app.ads.max;

public interface ActionCallback {
    void onAction();
}
