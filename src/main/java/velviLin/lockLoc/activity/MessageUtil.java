/*
 * Shows toasts and a non-cancelable exit confirmation dialog. The toast overloads without a
 * Context use the top activity tracked by ActivityController, so they depend on activities having
 * been added there. The dialog's confirm button hands the exit over to ExitConfirmListener.
 */
package velviLin.lockLoc.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import stringcodec.StringCodec;

/**
 * Diverse Methoden zur Anzeige von Nachrichten und Dialogen.
 */
public class MessageUtil {

    public static void showLongToast(Context parContext, String sMessage) {
        Toast toast = Toast.makeText(parContext, sMessage, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showShortToast(Context parContext, String sMessage) {
        Toast toast = Toast.makeText(parContext, sMessage, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Targets the activity on top of the controller's stack, which is null when the stack is
     * empty; any exception while showing is caught and dropped, so callers get no signal that
     * nothing appeared.
     */
    public static void showLongToast(String sMessage) {
        try {
            Activity activity = ActivityController.getInstance().getTopActivity();
            showLongToast(activity, sMessage);
        } catch (Exception e) {
            // Fehler beim Anzeigen werden ignoriert.
        }
    }
    /**
     * Same lookup and error handling as the long variant, with Toast.LENGTH_SHORT.
     */
    public static void showShortToast(String sMessage) {
        try {
            Activity activity = ActivityController.getInstance().getTopActivity();
            showShortToast(activity, sMessage);
        } catch (Exception e) {
            // Fehler beim Anzeigen werden ignoriert.
        }
    }

    public static MessageUtil getInstance() {
        return MessageUtilHolder.INSTANCE;
    }

    /**
     * softExitApp is passed to ExitConfirmListener: true finishes and removes all tasks, false
     * finishes activities, kills own processes and exits the VM.
     */
    public void showExitDialog(Context context, boolean softExitApp) {
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(context);
        exitDialog.setIcon(context.getApplicationInfo().icon);
        exitDialog.setTitle(context.getApplicationInfo().labelRes);
        exitDialog.setMessage(StringCodec.decodeWithSeedFirst((byte) -120,
                new byte[]{},
                new byte[]{}));
        // Back presses and outside touches cannot close the dialog, so one of its two buttons must
        // be pressed.
        exitDialog.setCancelable(false);
        exitDialog.setNegativeButton(
                StringCodec.decode(new byte[]{},
                new byte[]{}, (byte) -120),
                new DialogCancelListener(this));
        exitDialog.setPositiveButton(StringCodec.decodeWithSeedFirst((byte) -120, new byte[]{},
                new byte[]{})
                , new ExitConfirmListener(this, context, softExitApp));
        exitDialog.create();
        exitDialog.show();
	}

	MessageUtil() {
	}
}
