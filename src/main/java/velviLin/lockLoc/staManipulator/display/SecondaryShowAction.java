package velviLin.lockLoc.staManipulator.display;

import android.app.Activity;

/**
 * Shows the second interstitial kind (type 7) of the controller a bidding pick chose.
 */
class SecondaryShowAction extends PrimaryShowAction {

    SecondaryShowAction(int slotId, boolean reportLoad, String label, Activity activity) {
        super(slotId, reportLoad, label, activity, 7);
    }
}
