/*
 * Declares what each unit must provide: whether it is active, hiding, showing after a delay given
 * as a long, and attaching to an Activity.
 */
package velviLin.lockLoc.staManipulator;

import android.app.Activity;

public abstract class AdUnit {

    private static String TAG = "velviLin.lockLoc.staManipulator.edyxt";

    public abstract boolean isActive();

    public abstract void onHide();

    public abstract void onShowDelayed(long whichWay);

    public abstract void attachTo(Activity activity);
}
