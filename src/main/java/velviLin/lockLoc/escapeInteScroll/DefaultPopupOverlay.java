/*
 * A popup overlay variant that does almost nothing: its lifecycle hooks, prepareHost and
 * statusBenefit are left empty. Its only work is verbose logging, plus an immediate false answer
 * to callers of rouContextRad. getInstance returns the single shared instance held by
 * InstanceHolder.
 */
package velviLin.lockLoc.escapeInteScroll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class DefaultPopupOverlay extends iterationDest {
    /**
     * Log tag holding the fully qualified class name, assigned in the static block at the end of
     * the class.
     */
    private static final String TAG2;

    public void reset() {
    }

    public static DefaultPopupOverlay getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void prepareHost(Activity activity) {
    }

    @Override
    public void logInfo() {
        DebugLogger.logVerbose(TAG2, StringDecoder.decodeLeading((byte) -24, new byte[]{}, new byte[]{}));
    }

    /**
     * Logs, then reports false to the callback at once, so the caller never waits for a popup. A
     * null callback is accepted, and only the log line is written.
     */
    @Override
    public void rouContextRad(final Activity activity, final PopupCallback callback) {
        DebugLogger.logVerbose(TAG2, StringDecoder.decode(new byte[]{}, (byte) -24, new byte[]{}));
        if (callback != null) {
            callback.rouContextRad(false);
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onConfigChanged() {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void statusBenefit(Context context) {
    }

    @Override
    public void onActivityDisplayed(Activity activity) {
    }

    @Override
    public void onNetworkChanged(Context context, boolean connected) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onMemoryLevel(int level) {
    }

    @Override
    public void onHostDetached(Activity activity) {
    }

    static {
        TAG2 = DefaultPopupOverlay.class.getName();
    }
}
