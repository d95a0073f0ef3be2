package velviLin.busScoSemantics.classHashCopy;

import android.content.DialogInterface;

/**
 * Слушатель отмены диалога.
 */
class CancelListener implements DialogInterface.OnCancelListener {

    final NegativeButtonDialogRunnable owner;

    CancelListener(NegativeButtonDialogRunnable own) {
        this.owner = own;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        overIconGam.reportResult(overIconGam.actionCode, 2);
    }
}
