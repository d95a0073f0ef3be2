/*
 * Drives one AlertDialog from static state. The public entry points post tasks such as
 * PositiveDialogTask, DialogTitleSetter and EditTextTextSetter to the host activity's UI thread,
 * and baInte posts DialogShowTask to show the dialog. Dialog listeners call reportResult, which
 * queues the stored actionCode with a result code on AppRuntime's queue. Each UI entry point does
 * nothing when no host activity exists.
 */
package velviLin.busScoSemantics.classHashCopy;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import velviLin.lockLoc.cache.util.LogHelper;

public class overIconGam
{
    static View inputView;

    static AlertDialog.Builder dialogBuilder;

    /**
     * Starts true so that the first ensureDialogBuilder call creates a builder.
     * ensureDialogBuilder clears it, and DialogShowTask sets it again after each show.
     */
    static boolean needsNewBuilder = true;

    /**
     * Read by the button and cancel listeners at event time and sent with every result.
     */
    static int actionCode;

    /**
     * Logs both values, then queues a ProcedureIntegrationTask carrying them. The listeners pass 0
     * for the confirm button and 2 for a cancel or the negative button.
     */
    static void reportResult(int what, int code)
    {
        LogHelper.info(overIconGam.class.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -14) + String.valueOf(what) + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -14) + String.valueOf(code));
        AppRuntime.runOnQueue(new ProcedureIntegrationTask(what, code));
    }

    public static void enclosingSubs(String text)
    {
        // Returns quietly when no host activity exists, so calls made before one is available are
        // dropped.
        Activity activity = AppRuntime.getHostActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new PositiveDialogTask(text));
    }

    public static void immediateOpe(String text)
    {
        Activity activity = AppRuntime.getHostActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new NegativeDialogTask(text));
    }

    public static void instanceMem(String text)
    {
        Activity activity = AppRuntime.getHostActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new NeutralButtonRunnable(text));
    }

    public static void micrDeBit(String text)
    {
        Activity activity = AppRuntime.getHostActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new DialogTitleSetter(text));
    }

    /**
     * Goes through AppRuntime's queue rather than the UI thread, unlike the dialog setters.
     */
    public static void optCon(int value)
    {
        AppRuntime.runOnQueue(new ActionCodeSetter(value));
    }

    public static void persLinker(boolean reset)
    {
        // Only true has an effect: it drops the current input view and posts the creation of a new
        // one. false is ignored.
        if (true == reset)
        {
            LogHelper.info(overIconGam.class.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -14) + reset);
            inputView = null;
            resetView();
        }
    }

    private static void resetView()
    {
        Activity activity = AppRuntime.getHostActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new DialogEditTextCreator());
    }

    public static void muPaRe(String text)
    {
        Activity activity = AppRuntime.getHostActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new DialogMessageSetter(text));
    }

    public static String paiFlag()
    {
        String s = "";
        // Returns "" while no input view exists. Otherwise it assumes the view is an EditText and
        // reads its text on the caller's thread.
        if (inputView != null)
        {
            s = ((EditText) inputView).getText().toString();
            LogHelper.info(overIconGam.class.getName(), StringDecoder.decodeInline(new byte[]{}, (byte) -14, new byte[]{}) + s);
        }
        return s;
    }

    public static void baInte() {
        Activity activity = AppRuntime.getHostActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DialogShowTask());
    }

    /**
     * Creates the dialog builder once until the dialog is shown again.
     */
    static void ensureDialogBuilder()
    {
        // Returning early keeps the existing builder and everything already set on it until a show
        // asks for a new one.
        if (!needsNewBuilder)
            return;
        LogHelper.info(overIconGam.class.getName(), StringDecoder.decodeInline(new byte[]{}, (byte) -14, new byte[]{}));
        dialogBuilder = new AlertDialog.Builder(AppRuntime.getHostActivity());
        needsNewBuilder = false;
        // A non-cancelable dialog ignores the back key and touches outside it, so the user has to
        // press a button.
        dialogBuilder.setCancelable(false );
    }

    public static void spAssPoi(String text)
    {
        Activity activity = AppRuntime.getHostActivity();
        if (activity == null)
            return;
        // Both tasks are posted from the same thread in order, so the creator runs before the text
        // setter.
        if (inputView == null)
            resetView();
        activity.runOnUiThread(new EditTextTextSetter(text));
    }

    /**
     * Implemented in native code and linked by its JNI name, so its name, class and signature must
     * stay unchanged.
     */
    @SuppressLint("NamingConventionWarning")
    static native void integrateProcedure(int what, int code);
}
