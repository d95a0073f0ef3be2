/*
 * Dismisses the exit confirmation dialog, then asks the ActivityController singleton to exit the
 * app with the soft or hard variant fixed at construction.
 */
package velviLin.lockLoc.activity;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Listener for confirming exit dialog.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {

    private final MessageUtil messageUtil;
    private final Context context;
    private final boolean softExit;

    ExitConfirmListener(MessageUtil messageUtil, Context context, boolean softExit) {
        this.messageUtil = messageUtil;
        this.context = context;
        this.softExit = softExit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first because a hard exit ends in System.exit and never returns
        // here.
        dialog.dismiss();
        ActivityController.getInstance().exitApp(context, softExit);
    }
}
