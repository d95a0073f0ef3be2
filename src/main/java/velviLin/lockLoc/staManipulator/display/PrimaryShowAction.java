/*
 * Bidding-pick action that passes the chosen controller to InterstitialManager.handleAdEvent. It
 * also passes the fixed slot, load flag, label, activity and ad type, plus the forced-interstitial
 * setting.
 */
package velviLin.lockLoc.staManipulator.display;

import android.app.Activity;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.lockLoc.staManipulator.ControllerAction;

import app.ads.banner.AdController;

/**
 * Shows the interstitial (type 2) of the controller a bidding pick chose.
 */
class PrimaryShowAction implements ControllerAction {
    final int slotId;
    final boolean reportLoad;
    final String label;
    final Activity activity;
    final int adType;

    PrimaryShowAction(int slotId, boolean reportLoad, String label, Activity activity) {
        // The short constructor sets the ad type to 2; SecondaryShowAction calls the long one with
        // 7.
        this(slotId, reportLoad, label, activity, 2);
    }

    PrimaryShowAction(int slotId, boolean reportLoad, String label, Activity activity, int adType) {
        this.slotId = slotId;
        this.reportLoad = reportLoad;
        this.label = label;
        this.activity = activity;
        this.adType = adType;
    }

    @Override
    public void accept(AdController adController) {
        // isInterstitialForced is read each time accept runs, not at construction, so a later
        // config change takes effect.
        InterstitialManager.handleAdEvent(adController, slotId, reportLoad, label, activity, adType, RemoteConfig.isInterstitialForced());
    }
}
