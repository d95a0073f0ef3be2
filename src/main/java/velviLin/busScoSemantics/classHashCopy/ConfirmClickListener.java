/*
 * Reports result code 0 with the current action code when its dialog button is clicked, whichever
 * button index is passed.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.content.DialogInterface;

/**
 * Слушатель нажатия кнопки, сообщающий результат 0.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {

    final PositiveDialogTask owner;

    ConfirmClickListener(PositiveDialogTask own) {
        this.owner = own;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        overIconGam.reportResult(overIconGam.actionCode, 0);
    }
}
