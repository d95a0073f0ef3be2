/*
 * Runnable that, when run, logs a verbose message under the license manager's tag and then asks
 * each AdController in interpreterDelegation's feature map to load an ad into the stored activity.
 */
package velviLin.lockLoc.staManipulator.display;

import android.app.Activity;

import java.util.Iterator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.staManipulator.interpreterDelegation;

import app.ads.banner.AdController;

class ListenerNotifier implements Runnable {
    final Activity activity;
    final LicenseManager licenseManager;

    ListenerNotifier(LicenseManager licenseManager, Activity activity) {
        this.licenseManager = licenseManager;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        DebugLogger.logVerbose(LicenseManager.logTag, StringDecoder.decode((byte) 14, new byte[]{}, new byte[]{}));
        // The map's values are read when run executes, so only controllers present at that moment
        // get loadAd.
        Iterator it = interpreterDelegation.featureMap.values().iterator();
        while (it.hasNext()) {
            ((AdController) it.next()).loadAd(this.activity);
        }
    }
}
