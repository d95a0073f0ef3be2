/*
 * Shows a confirmation dialog whose positive button exits the app through ActivityController and
 * whose negative button only dismisses it. Callers get the shared instance from getInstance and
 * pass the Context to show the dialog on.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import velviLin.lockLoc.activity.ActivityController;

public class ExitDialog {

    public static ExitDialog getInstance() {
        return ExitDialogHolder.INSTANCE;
    }

    public void show(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(StringDecoder.decodeMiddle(new byte[]{}, (byte)-63, new byte[]{}));
        builder.setPositiveButton(StringDecoder.decodeLeading((byte)-63, new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener captures context, which is why the parameter is declared final.
                ActivityController.getInstance().exitApp(context, false);
            }
        });
        builder.setNegativeButton(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte)-63), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        Dialog alertDialog = builder.create();
        // With cancelation off, a back press or a touch outside cannot close the dialog, so the
        // user must pick one of the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
