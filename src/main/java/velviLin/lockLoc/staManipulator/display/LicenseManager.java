/*
 * Holds the static switches and timing gate that decide when ads from
 * interpreterDelegation.featureMap are loaded and shown. start checks page time and trial
 * validity, then posts an EntryResetTask to the current activity, which applies checkTrialWindow
 * itself. verifyChecksum calls start(false) only when a remote config value matches an expected
 * string. initialize sets the current activity if none is set, derives the debuggable switch and
 * loads rewarded ads. scheduleLoad and scheduleRetry post ListenerNotifier and RetryTask, and the
 * lifecycle hooks only log.
 */
package velviLin.lockLoc.staManipulator.display;

import android.annotation.SuppressLint;
import android.app.Activity;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.lockLoc.util.logging.Logger;
import velviLin.lockLoc.staManipulator.interpreterDelegation;
import velviLin.lockLoc.staManipulator.ConnectionMode;

import fentaZo.taCall.interpreterHa.opPopScroll;
import fentaZo.taCall.interpreterHa.runtPrCom;

import app.ads.banner.AdController;

public class LicenseManager {
    /**
     * EntryResetTask also uses this tag.
     */
    static String logTag = StringDecoder.reveal(new byte[]{}, (byte) 96, new byte[]{});
    /**
     * Set true only when initialize finishes without an exception.
     */
    public static boolean initialized = false;
    public static boolean paused = false;
    /**
     * Boxed and starting as true, it suppresses markShown until initialize assigns the comparison
     * result.
     */
    static Boolean debuggable = true;
    /**
     * Static and overwritten on every checkTrialWindow call, so it holds the most recently
     * computed delay.
     */
    static long delayMillis = 0;

    // true once the configured delay (in seconds) since the last shown ad has passed
    public static boolean checkTrialWindow() {
        long timeStamp = System.currentTimeMillis();
        try {
            // The remote value is read as seconds and converted to milliseconds. For example, "30"
            // gives 30000.
            delayMillis = Long.parseLong(RemoteConfig.getWithFallback(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96),
                    StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{})))
                    * MILLIS_PER_SECOND;
        } catch (Exception e) {
            // Any parse or lookup failure falls back to a one-second delay.
            delayMillis = MILLIS_PER_SECOND;
            Logger.logDebug(StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{}), e.getMessage());
        }

        // Strict less-than: at exactly lastShownTime + delayMillis the window counts as passed.
        // With a 30000 ms delay and the last show 10000 ms ago, this returns false and logs 20
        // seconds remaining.
        if (timeStamp < (AdController.lastShownTime + delayMillis)) {
            Logger.logDebug(logTag, String.format(StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{}), delayMillis));
            // Dividing by 1000 truncates both logged figures to whole seconds.
            Logger.logVerbose(logTag, StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{}) + delayMillis / 1000 + StringDecoder.reveal(new byte[]{}, (byte) 96, new byte[]{}) + ((AdController.lastShownTime + delayMillis) - timeStamp) / 1000 + StringDecoder.reveal(new byte[]{}, (byte) 96,
                    new byte[]{}));
            return false;
        } else {
            Logger.logVerbose(logTag, StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{}) + delayMillis / 1000 + StringDecoder.reveal(new byte[]{}, (byte) 96, new byte[]{}) + (timeStamp - (AdController.lastShownTime + delayMillis)) / 1000 + StringDecoder.reveal(new byte[]{}, (byte) 96, new byte[]{}));
            return true;
        }

    }

    /**
     * Any controller whose loaded count has reached its max retries is reset and reloaded. The
     * scan returns at the first ready controller, so controllers after it are neither checked nor
     * reloaded. In ALWAYS mode a ready but disabled controller also counts.
     */
    public synchronized boolean hasActiveEntry() {
        for (AdController adController : interpreterDelegation.featureMap.values()) {
            if (adController.getLoadedCount() >= adController.getMaxRetries()) {
                Logger.logDebug(StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{}), adController.buildAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96));
                adController.setSlotOffset(0);
                adController.loadAd(interpreterDelegation.currentActivity);
            }
            if (adController.isReady(interpreterDelegation.currentActivity) && (adController.isEnabled() || interpreterDelegation.currentNetworkState() == ConnectionMode.ALWAYS)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls loadAds on every controller regardless of isEnabled.
     */
    public void preloadAll() {
        Logger.logVerbose(logTag, StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{}));
        for (AdController adController : interpreterDelegation.featureMap.values())
            adController.loadAds();
    }

    @SuppressLint("NamingConventionWarning")
    public void onResume() {
        Logger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96));
    }

    public void verifyChecksum() {
        // The remote value is read with a fallback default. Only an exact equals match with the
        // expected string leads on to start(false).
        String checksum = RemoteConfig.getOrDefault(StringDecoder.reveal(new byte[]{}, (byte) 96, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96));
        Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96) + checksum);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96).equals(checksum))
            return;
        start(false);
    }

    @SuppressLint("NamingConventionWarning")
    public void onStop() {
        Logger.logVerbose(logTag, StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{}));
    }


    public void initialize(Activity activity) {
        try {
            // An existing activity is kept, and a runtPrCom activity is used only when none is set
            // yet.
            if (interpreterDelegation.currentActivity == null)
                interpreterDelegation.currentActivity = (opPopScroll) runtPrCom.getActivity();
            debuggable = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96).equals(stlMemberwise.imageSli(StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{})));

            // This inner try keeps a logging failure from aborting the rest of initialization.
            try {
                Logger.logVerbose(StringDecoder.reveal(new byte[]{}, (byte) 96, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96) + debuggable);
            } catch (Exception e) {
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96), e.getMessage());
            }
            for (AdController adController : interpreterDelegation.featureMap.values()) {
                // Disabled controllers are skipped unless the network state is ALWAYS.
                if (!adController.isEnabled() && interpreterDelegation.currentNetworkState() != ConnectionMode.ALWAYS)
                    continue;
                adController.loadRewarded(interpreterDelegation.currentActivity);
            }
            initialized = true;
        } catch (Exception exception) {
            // On failure, initialized keeps its previous value.
            Logger.logDebug(StringDecoder.reveal(new byte[]{}, (byte) 96, new byte[]{}), exception.getMessage());
        }
    }

    public void scheduleLoad(Activity activity) {
        Logger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96));
        // The ListenerNotifier is posted to the main thread with a delay argument of 1000.
        interpreterDelegation.runOnMainDelayed(new ListenerNotifier(LicenseManager.this, activity), 1000);
    }

    public void onDestroy() {
        Logger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96));
    }

    public void start(boolean forced) {
        Logger.logVerbose(logTag, StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{}));
        // Each gate logs and returns. Passing both still leaves EntryResetTask to apply its own
        // delay check.
        if (!interpreterDelegation.isPageTimeReached()) {
            Logger.logVerbose(logTag, StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{}));
            return;
        }
        if (!interpreterDelegation.isTrialValid()) {
            Logger.logVerbose(logTag, StringDecoder.decrypt((byte) 96, new byte[]{}, new byte[]{}));
            return;
        }
        interpreterDelegation.runOnCurrentActivity(new EntryResetTask(LicenseManager.this));
    }

    @SuppressLint("NamingConventionWarning")
    public void scheduleRetry(int delayMillis) {
        Logger.logVerbose(logTag, StringDecoder.reveal(new byte[]{}, (byte) 96, new byte[]{}) + delayMillis);
        // The parameter hides the static delayMillis field and is passed to RetryTask unchanged.
        interpreterDelegation.runOnCurrentActivity(new RetryTask(LicenseManager.this, delayMillis));
    }

    /**
     * Used to convert remote seconds in checkTrialWindow, while its log lines divide by a literal
     * 1000.
     */
    private static final long MILLIS_PER_SECOND = 1000;
}
