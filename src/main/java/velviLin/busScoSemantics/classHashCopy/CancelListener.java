/*
 * Turns both a dialog cancel and a click on the button it is attached to into result code 2,
 * reported through overIconGam.reportResult.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.content.DialogInterface;

/**
 * Слушатель отмены диалога.
 */
class CancelListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    final NegativeDialogTask owner;

    CancelListener(NegativeDialogTask own) {
        this.owner = own;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // actionCode is read when the event fires, so it reflects the latest value set rather than
        // the one current when the dialog was built.
        overIconGam.reportResult(overIconGam.actionCode, 2);
    }

    /**
     * The negative button reports what a cancel reports.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        onCancel(dialog);
    }
}
