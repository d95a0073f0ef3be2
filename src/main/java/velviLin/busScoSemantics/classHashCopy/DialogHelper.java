package velviLin.busScoSemantics.classHashCopy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class DialogHelper
{
    static boolean needsBuilder;
    static AlertDialog.Builder dialogBuilder;
    static int pendingInt;
    static View currentView;

    static
    {
        needsBuilder = true;
    }

    @SuppressLint("NamingConventionWarning")
    static native void integrateProcedure(int chainId, int procedureId);

    public static void showDialog()
    {
        Activity currentActivity = Analytics.getCurrentActivity();

        if (currentActivity == null)
        {
            return;
        }

        currentActivity.runOnUiThread(new DialogShower());
    }

    // Creates the shared, non-cancelable builder only once
    static void createBuilder()
    {
        if (needsBuilder)
        {
            DebugLogger.logInfo(DialogHelper.class.getName(), StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}));
            dialogBuilder = new AlertDialog.Builder(Analytics.getCurrentActivity());
            needsBuilder = false;
            dialogBuilder.setCancelable(false);
        }
    }

    public static void showPositiveDialog(String message)
    {
        Activity currentActivity = Analytics.getCurrentActivity();

        if (currentActivity == null)
        {
            return;
        }

        currentActivity.runOnUiThread(new PositiveDialogTask(message));
    }

    static void logAndQueuePair(int chainId, int procedureId)
    {
        DebugLogger.logInfo(
            DialogHelper.class.getName(),
            StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}) +
            String.valueOf(chainId) +
            StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 21) +
            String.valueOf(procedureId));
        Analytics.postToListener(new ProcedureIntegrationTask(chainId, procedureId));
    }

    public static void showNegativeDialog(String message)
    {
        Activity currentActivity = Analytics.getCurrentActivity();

        if (currentActivity == null)
        {
            return;
        }

        currentActivity.runOnUiThread(new NegativeDialogTask(message));
    }

    public static void setButtonText(String message)
    {
        Activity currentActivity = Analytics.getCurrentActivity();

        if (currentActivity == null)
        {
            return;
        }

        currentActivity.runOnUiThread(new ButtonTextSetter(message));
    }

    private static void dismissOnUi()
    {
        Activity currentActivity = Analytics.getCurrentActivity();

        if (currentActivity == null)
        {
            return;
        }

        currentActivity.runOnUiThread(new DialogEditTextCreator());
    }

    public static void setDialogTitle(String title)
    {
        Activity currentActivity = Analytics.getCurrentActivity();

        if (currentActivity == null)
        {
            return;
        }

        currentActivity.runOnUiThread(new DialogTitleSetter(title));
    }

    public static void showError(String message)
    {
        Activity currentActivity = Analytics.getCurrentActivity();

        if (currentActivity == null)
        {
            return;
        }

        currentActivity.runOnUiThread(new ErrorDialogTask(message));
    }

    public static void queueInt(int flag)
    {
        Analytics.postToListener(new QueuedInt(flag));
    }

    public static String getCurrentText()
    {
        String value = "";

        if (overIconGam.inputView != null)
        {
            value = ((EditText) overIconGam.inputView).getText().toString();
            DebugLogger.logInfo(DialogHelper.class.getName(),
                                StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}) + value);
        }

        return value;
    }

    public static void resetOnDismiss(boolean shouldReset)
    {
        if (true == shouldReset)
        {
            DebugLogger.logInfo(DialogHelper.class.getName(),
                                StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}) +
                                shouldReset);
            overIconGam.inputView = null;
            dismissOnUi();
        }
    }

    public static void showWhenReady(String message)
    {
        Activity currentActivity = Analytics.getCurrentActivity();

        if (currentActivity == null)
        {
            return;
        }

        if (overIconGam.inputView == null)
        {
            dismissOnUi();
        }

        currentActivity.runOnUiThread(new EditTextTextSetter(message));
    }
}
