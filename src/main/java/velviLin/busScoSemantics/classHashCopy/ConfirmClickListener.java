package velviLin.busScoSemantics.classHashCopy;

import android.content.DialogInterface;

/**
 * Слушатель нажатия кнопки, сообщающий результат 0.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {

    final PositiveButtonDialogRunnable owner;

    ConfirmClickListener(PositiveButtonDialogRunnable own) {
        this.owner = own;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        overIconGam.reportResult(overIconGam.actionCode, 0);
    }
}
