/*
 * Dismisses the dialog whichever button was clicked, since the value of which is never read.
 */
package velviLin.lockLoc.activity;

import android.content.DialogInterface;

/**
 * Listener for cancelling the exit dialog.
 */
class DialogCancelListener implements DialogInterface.OnClickListener {

    private final MessageUtil messageUtil;

    DialogCancelListener(MessageUtil messageUtil) {
        this.messageUtil = messageUtil;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
