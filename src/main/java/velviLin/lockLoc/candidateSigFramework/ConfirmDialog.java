/*
 * Builds and shows a two-button alert: the positive button exits the app through
 * ActivityController, and the negative button only dismisses the dialog. Because the dialog cannot
 * be cancelled, the user must press one of the two buttons to leave it.
 */
package velviLin.lockLoc.candidateSigFramework;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.Clock;
import velviLin.lockLoc.activity.ActivityController;

/**
 * Non-cancelable dialog whose positive button exits the app.
 */
public class ConfirmDialog {

    /**
     * Returns the shared instance held by ConfirmDialogHolder, so every caller gets the same
     * object.
     */
    public static ConfirmDialog getInstance() {
        return ConfirmDialogHolder.INSTANCE;
    }

    public void showDialog(final Context context) {
        // The context must be able to host a window, such as an Activity. It is also captured by
        // the positive listener below.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(StringDecoder.decodeKeyFirst((byte) 8,new byte[]{},new byte[]{}));
        builder.setPositiveButton(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 8), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes the current time from Clock along with the captured context.
                ActivityController.getInstance().exitApp(context, Clock.now());
            }
        });
        builder.setNegativeButton(StringDecoder.decodeKeyFirst((byte) 8,new byte[]{},new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog alertDialog = builder.create();
        // With cancel disabled, the back key and touches outside the dialog leave it open.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
