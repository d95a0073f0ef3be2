/*
 * Runnable that reloads every ad controller and then shows at most one ready ad. Reloading happens
 * first and always runs. The show step is gated by LicenseManager.checkTrialWindow unless
 * interpreterDelegation.skipDelayCheck is set. The network state picks the source of candidates.
 * In RANKED and WATERFALL mode it walks the provider's StatEntry list in order. In every other
 * mode it walks featureMap's own iteration order. After a show it bumps the resume count, reports
 * the ad key through assignmentBenefitBit.assoInf and calls AdController.markShown unless
 * debuggable is set.
 */
package velviLin.lockLoc.staManipulator.display;

import stringcodec.StringDecoder;

import java.util.ArrayList;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.util.logging.Logger;
import velviLin.lockLoc.staManipulator.interpreterDelegation;
import velviLin.lockLoc.staManipulator.ConnectionMode;

import app.ads.banner.AdController;
import app.ads.banner.StatEntry;

class EntryResetTask implements Runnable
{
    final LicenseManager owner;

    EntryResetTask(LicenseManager p_owner)
    {
        this.owner = p_owner;
    }

    @Override
    public void run()
    {
         // reset every controller before picking one to show
         for (AdController adController : interpreterDelegation.featureMap.values()) {
             Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 14), adController.buildAdKey() + StringDecoder.decrypt((byte) 14, new byte[]{}, new byte[]{}));
             // The offset goes back to zero before each load. This loop runs before the delay
             // gate, so controllers are reloaded even on runs that end without showing anything.
             adController.setSlotOffset(0);
             adController.loadAd(interpreterDelegation.currentActivity);
        }
         // With skipDelayCheck false, the run stops here until the configured delay since the last
         // shown ad has passed. With it true, the gate is only logged.
         if (!interpreterDelegation.skipDelayCheck) {
             if (!LicenseManager.checkTrialWindow()) return;
         } else {
             Logger.logVerbose(LicenseManager.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 14));
         }
        // A null key is reported before any candidate is tried.
        assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 14), null);
        // Outside RANKED and WATERFALL, only isReady is checked here, so a controller that is not
        // enabled can still be shown.
        if (interpreterDelegation.currentNetworkState() != ConnectionMode.RANKED && interpreterDelegation.currentNetworkState() != ConnectionMode.WATERFALL) {
            for (AdController adController : interpreterDelegation.featureMap.values()) {
                if (!adController.isReady(interpreterDelegation.currentActivity)) continue;
                Logger.logVerbose(LicenseManager.logTag, StringDecoder.reveal(new byte[]{}, (byte) 14, new byte[]{}) + adController.buildAdKey());
                adController.show(interpreterDelegation.currentActivity);
                interpreterDelegation.incrementResumeCount();
                assignmentBenefitBit.assoInf(StringDecoder.decrypt((byte) 14, new byte[]{}, new byte[]{}), adController.buildAdKey());
                // debuggable starts true in LicenseManager, so markShown is skipped until
                // initialize sets it false.
                if (!LicenseManager.debuggable) AdController.markShown();
                // Returning at the first shown ad caps each run at one ad.
                return;
            }
            assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 14), null);
        } else {
            // walk the provider's entries in order
            Logger.logVerbose(LicenseManager.logTag, StringDecoder.reveal(new byte[]{}, (byte) 14, new byte[]{}));
            // Provider order sets priority: the first entry whose controller passes all three
            // checks wins.
            ArrayList<StatEntry> entries = interpreterDelegation.getFeatureItemsFromProvider();
            for (int entryIndex = 0; entryIndex < entries.size(); entryIndex++) {
                StatEntry statEntry = entries.get(entryIndex);
                Logger.logVerbose(LicenseManager.logTag, StringDecoder.decrypt((byte) 14, new byte[]{}, new byte[]{}) + statEntry.getName());
                try {
                    // A name with no controller in featureMap gives null and is skipped. An
                    // exception for one entry is logged and the loop goes on to the next.
                    AdController adController = interpreterDelegation.featureMap.get(statEntry.getName());
                    if (adController != null && adController.isReady(interpreterDelegation.currentActivity) && adController.isEnabled()) {
                        assignmentBenefitBit.assoInf(StringDecoder.decrypt((byte) 14, new byte[]{}, new byte[]{}), adController.buildAdKey());
                        adController.show(interpreterDelegation.currentActivity);
                        // Only this path counts a show on the StatEntry, and only after show
                        // returns.
                        statEntry.incrementCount();
                        interpreterDelegation.incrementResumeCount();
                        if (!LicenseManager.debuggable) AdController.markShown();
                        return;
                    }
                } catch (Exception exception) {
                    Logger.logDebug(LicenseManager.logTag, exception.getMessage());
                }
            }
            // An empty provider list returns here without either null report below.
            if (entries.size() == 0) {
                return;
            }
            assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 14), null);
        }
        // A run that finds nothing to show reaches this after its branch's own null report, so it
        // reports twice.
        assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 14), null);
    }
}
