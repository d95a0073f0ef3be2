/*
 * Abstract host whose implementers report whether they are active, attach to an Activity, take a
 * delay through postDelayed, and stop.
 */
package velviLin.lockLoc.staManipulator;

import android.app.Activity;

public abstract class OverlayHost {
    private static String className = "velviLin.lockLoc.staManipulator.sbqw06";

    public OverlayHost() {
    }

    public abstract boolean isActive();

    public abstract void attach(Activity activity);

    public abstract void postDelayed(long delay);

    public abstract void stop();
}
