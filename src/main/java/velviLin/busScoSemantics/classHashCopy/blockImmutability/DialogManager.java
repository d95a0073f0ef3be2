/*
 * Process-wide singleton that shows a titled dialog with one OK button on AppRuntime's host
 * activity.
 */
package velviLin.busScoSemantics.classHashCopy.blockImmutability;

import android.app.Activity;
import android.app.AlertDialog;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;

/**
 * Shows a message dialog on the host activity. Call on the UI thread.
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void showMessage(String title, String message) {
        Activity activity = AppRuntime.getHostActivity();
        // With no host activity, or one that is finishing, the message is dropped and no dialog is
        // shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The OK button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
