/*
 * Static entry points for a shared LicenseManager and for the delayed startup. runLicenseCheck and
 * initializeLicense call the handler directly on the main thread; from any other thread they post
 * a task to the current activity's UI thread. scheduleStartup posts a StartupDispatcher through
 * interpreterDelegation after a configured delay. shouldSkipCheck uses a config flag to choose
 * between asking the manager from programmerDestroyAssign and asking the handler.
 */
package velviLin.lockLoc.staManipulator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.Clock;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.staManipulator.display.LicenseManager;

import fentaZo.taCall.interpreterHa.runtPrCom;

@SuppressLint("NamingConventionWarning")
public class mouseCommand {
    /**
     * One public, non-final instance is shared by every method in this class.
     */
    public static LicenseManager handler = new LicenseManager();
    private static final String TAG = mouseCommand.class.getName();

    public static void runLicenseCheck() {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -24));
        Activity activity = runtPrCom.getActivity();
        // Off the main thread the handler is not called here; ActivityLauncherTask gets the
        // activity instead. A null activity would throw on that path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.start(false);
        } else {
            activity.runOnUiThread(new ActivityLauncherTask(activity));
        }
    }

    public static void logInitialization() {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeWithLeadingKey((byte) -24, new byte[]{}, new byte[]{}));
    }

    public static void logCloneCheck() {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -24, new byte[]{}));
    }

    // Configured delay in seconds, converted to milliseconds; falls back to one second
    public static long getDelayMillis() {
        float parseFloat;
        try {
            // A configured value of 2.5 gives 2500 ms. An unparsable value is logged and falls
            // back to 1.0, which gives 1000 ms. The cast truncates, so 0.0015 yields 1 ms.
            parseFloat = Float.parseFloat(Clock.getOrDefault(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -24, new byte[]{}), StringDecoder.decodeWithLeadingKey((byte) -24, new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            DebugLogger.logDebug(TAG, StringDecoder.decodeWithLeadingKey((byte) -24, new byte[]{}, new byte[]{}));
            parseFloat = 1.0f;
        }
        return (long) (parseFloat * 1000.0f);
    }

    public static void scheduleStartup() {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeWithLeadingKey((byte) -24, new byte[]{}, new byte[]{}));
        long baseDelay = getDelayMillis();
        // With skipDelay set, the configured delay is still computed and logged, but the task is
        // posted with 0.
        long delay = interpreterDelegation.skipDelay ? 0L : baseDelay;
        interpreterDelegation.runOnMainDelayed(new StartupDispatcher(), delay);
    }

    public static boolean shouldSkipCheck() {
        if (Boolean.parseBoolean(Clock.getOrDefault(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -24, new byte[]{}), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -24)))) {
            // When the flag parses to true, the handler is not consulted. The manager is asked
            // with the fixed arguments -1001 and 2.
            return programmerDestroyAssign.getManager().canShowAdType(-1001, 2);
        }
        boolean active = handler.hasActiveEntry();
        DebugLogger.logVerbose(TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -24) + active);
        return active;
    }

    public static void initializeLicense() {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -24, new byte[]{}));
        Activity activity = runtPrCom.getActivity();
        // This follows the same thread split as runLicenseCheck, but calls initialize on the main
        // thread and posts a LinkRunnable otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.initialize(activity);
        } else {
            activity.runOnUiThread(new LinkRunnable(activity));
        }
    }
}
