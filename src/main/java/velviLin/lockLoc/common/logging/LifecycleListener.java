/*
 * Callback interface for the host activity's lifecycle steps, plus activity results and a detach
 * notice; each method receives the activity concerned.
 */
package velviLin.lockLoc.common.logging;

import android.app.Activity;
import android.content.Intent;

/**
 * Receives the host activity's lifecycle.
 */
public interface LifecycleListener {

    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    /**
     * Carries the request code, the result code and the returned intent, which may be null.
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onHostDetached(Activity activity);
}
