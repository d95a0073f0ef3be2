/*
 * Connects an activity to native code: init registers NativeCallbackAdapter so session events
 * reach the native custSea method, reports the activity, and queues the package name and device id
 * as delayed UI tasks. Each public log method wraps its text in a task and posts it to the main
 * looper after DELAY_MS, and UiRunnableWrapper then runs it on the activity's UI thread.
 * runDefaultsIfAllowed runs the native bracketDefa on the UI thread only when
 * ActivityReporter.checkBlocked returns true. Every path that needs an activity drops its work
 * when runtPrCom has none.
 */
package velviLin.customDelegationPa.deductionOverheadComm;

import resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import app.session.ActivityReporter;
import app.session.SessionConfig;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.supProg.magicDeb;
import velviLin.lockLoc.cache.util.LogHelper;

import fentaZo.taCall.interpreterHa.runtPrCom;

public class NativeBridge {
    static final String LOG_TAG;

    static String OK_BUTTON_TEXT;

    static String CANCEL_TEXT;

    static String DIALOG_TITLE;

    private static final int DIALOG_CODE = 101;
    private static final int SECONDARY_CODE = 102;

    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_WARNING = 2;

    private static final int DELAY_MS = 50;

    static int RETRY_COUNT;

    static {
        // These labels start empty, so OK_BUTTON_TEXT is the empty string unless it is assigned
        // elsewhere before a dialog is shown.
        LOG_TAG = "";
        OK_BUTTON_TEXT = "";
        CANCEL_TEXT = "";
        DIALOG_TITLE = "";
    }

    /**
     * Builds a modal dialog on the current activity; because it is neither cancelable nor
     * cancelled on outside touch, only its positive button closes it.
     */
    private static void showDialog(String message, DialogInterface.OnClickListener listener) {
        LogHelper.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29));
        Activity activity = runtPrCom.getActivity();
        // With no activity there is no context to build the dialog, so it only logs and returns.
        if (activity == null) { LogHelper.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29)); return; }
        Dialog dialog = new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(OK_BUTTON_TEXT, listener).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void init(Activity activity) {
        LogHelper.critical(StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{}), StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}));
        SessionConfig.setListener(new NativeCallbackAdapter());
        ActivityReporter.reportActivity(activity);
        postAppId(stlMemberwise.getPackageName());
        logModule(magicDeb.getDeviceId());
    }

    /**
     * Unlike postDelayedToUi, this adds no delay and drops the task without logging when no
     * activity exists.
     */
    private static void runOnUi(Runnable task) {
        Activity activity = runtPrCom.getActivity();
        if (activity != null) runtPrCom.runOnUi(task);
    }

    static void postToUi(Runnable task) {
        runOnUi(task);
    }

    public static void logDebug(String text) {
        postDelayedToUi(new LocaleTask(text));
    }

    public static void logPrint(String text) {
        postDelayedToUi(new SessionIdTask(text));
    }

    public static void postAppId(String text) {
        postDelayedToUi(new AppIdTask(text));
    }

    public static void logModule(String text) {
        postDelayedToUi(new UserIdTask(text));
    }

    public static void logValue(String text) {
        postDelayedToUi(new DeviceIdTask(text));
    }

    private static void showMessage(String msg) {
        showDialog(msg, new EmptyClickListener());
    }

    public static void runDefaultsIfAllowed() {
        LogHelper.debug(StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29));
        // An early return when checkBlocked is false means the native defaults run only when it
        // reports true.
        if (!ActivityReporter.checkBlocked()) return;
        runOnUi(new NativeDefaultsTask());
    }

    /**
     * Implemented in native code; if the library that provides it has not been loaded, a call
     * throws UnsatisfiedLinkError.
     */
    @SuppressLint("NamingConventionWarning")
    static native void bracketDefa();

    @SuppressLint("NamingConventionWarning")
    static native void custSea(String type, int group, String extra);

    // Runs the task on the UI thread of the current activity after a short delay.
    private static void postDelayedToUi(Runnable task) {
        Activity activity = runtPrCom.getActivity();
        if (activity == null) { LogHelper.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29)); return; }
        // The main-looper handler supplies the 50 ms delay; the task then runs on the activity
        // captured here, not on whichever activity is current when it fires.
        new Handler(Looper.getMainLooper()).postDelayed(new UiRunnableWrapper(activity, task), DELAY_MS);
    }
}
