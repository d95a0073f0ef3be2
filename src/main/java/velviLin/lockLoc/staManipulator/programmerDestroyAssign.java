/*
 * Static entry points forward ad requests to one InterstitialManager created at class load. Calls
 * taking slot indices treat them as 1-based and subtract one before reaching the manager, e.g.
 * datagramScEntity(2, 3) loads slot (1, 2). Calls that act on the manager run directly when
 * already on the main looper; otherwise they post a matching Runnable to the current activity's UI
 * thread.
 */
package velviLin.lockLoc.staManipulator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import stringcodec.StringCodec;

import java.util.Locale;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.staManipulator.display.InterstitialManager;

import fentaZo.taCall.interpreterHa.runtPrCom;

@SuppressLint("NamingConventionWarning")
public class programmerDestroyAssign {
    static final String logTag;
    static InterstitialManager manager;
    private static boolean initialized;

    /**
     * Queries the manager on whatever thread calls it, with no hop to the main thread; arPaDo(1,
     * 1) checks (0, 0).
     */
    public static boolean arPaDo(int firstIndex, int secondIndex) {
        boolean isValid = programmerDestroyAssign.manager.canShowAdType(firstIndex - 1, secondIndex - 1);
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 71) + isValid);
        return isValid;
    }

    public static void brPaImmutability() {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, StringCodec.decode((byte) 71, new byte[]{}, new byte[]{}));
        Activity activity = runtPrCom.getActivity();
        // Equal loopers mean the caller is on the main thread, so the work runs at once; otherwise
        // it is queued and this method returns before it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            programmerDestroyAssign.scheduleCleanup();
        } else {
            activity.runOnUiThread(new ScheduleCleanupRunnable(activity));
        }
    }

    /** Refresh every ad controller after the poll interval. */
    static void scheduleCleanup() {
        interpreterDelegation.runOnMainDelayed(new TaskStateResetter(), interpreterDelegation.pollIntervalMs);
    }

    public static void clipboardInitialization() {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, StringCodec.decode((byte) 71, new byte[]{}, new byte[]{}));
    }

    public static void copChaiClon() {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 71));
    }

    public static void datagramScEntity(int firstIndex, int secondIndex) {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, String.format(Locale.CHINA, StringCodec.decode((byte) 71, new byte[]{}, new byte[]{}), firstIndex, secondIndex));
        Activity activity = runtPrCom.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            programmerDestroyAssign.manager.loadSlot(activity, firstIndex - 1, secondIndex - 1);
        } else {
            // The Runnable receives the original 1-based indices, not the shifted ones.
            activity.runOnUiThread(new LoadSlotRunnable(activity, firstIndex, secondIndex));
        }
    }

    public static InterstitialManager getManager() {
        return programmerDestroyAssign.manager;
    }

    public static void paBraEncapsulation(int firstIndex, int secondIndex) {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, String.format(Locale.CHINA, StringCodec.decode(new byte[]{}, (byte) 71, new byte[]{}), firstIndex, secondIndex));
        Activity activity = runtPrCom.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // This form passes empty text and false; the overload below passes the caller's text.
            programmerDestroyAssign.manager.showAdInternal(activity, firstIndex - 1, secondIndex - 1, "", false);
        } else {
            activity.runOnUiThread(new ShowAdRunnable(activity, firstIndex, secondIndex));
        }
    }

    /**
     * Off the main thread, CreateManagerRunnable is posted before LinkTask, so manager creation
     * runs first. On the main thread, onCreate finishes before LinkTask is posted, and
     * runOnUiThread then runs it immediately.
     */
    public static void referLink() {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 71));
        Activity activity = runtPrCom.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            programmerDestroyAssign.manager.onCreate(activity);
        } else {
            activity.runOnUiThread(new CreateManagerRunnable(activity));
        }
        activity.runOnUiThread(new LinkTask());
    }

    public static void schedulerSmarCompatible(int firstValue, int secondValue, boolean flag, int firstIndex, int secondIndex, int thirdValue, int fourthValue) {
        // This log uses the default locale, while the other formatted logs pin Locale.CHINA.
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, String.format(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 71), firstValue, secondValue, firstIndex, secondIndex, thirdValue, fourthValue));
        Activity activity = runtPrCom.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Only the two index arguments are shifted to 0-based; the other values pass through
            // unchanged.
            programmerDestroyAssign.manager.showBannerAt(firstValue, secondValue, flag, firstIndex - 1, secondIndex - 1, thirdValue, fourthValue);
        } else {
            activity.runOnUiThread(new ShowBannerRunnable(firstValue, secondValue, flag, firstIndex, secondIndex, thirdValue, fourthValue));
        }
    }

    public static void paBraEncapsulation(int firstIndex, int secondIndex, String text) {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, String.format(Locale.CHINA, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 71), firstIndex, secondIndex, text));
        Activity activity = runtPrCom.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            programmerDestroyAssign.manager.showAdInternal(activity, firstIndex - 1, secondIndex - 1, text, false);
        } else {
            activity.runOnUiThread(new ShowAdWithTextRunnable(activity, firstIndex, secondIndex, text));
        }
    }

    static {
        logTag = StringCodec.decode((byte) 71, new byte[]{}, new byte[]{});
        // The single manager instance shared by every static method and returned by getManager.
        programmerDestroyAssign.manager = new InterstitialManager();
        programmerDestroyAssign.initialized = false;
    }
}
