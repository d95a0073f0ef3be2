/*
 * Dialog listener for the neutral button that reports overIconGam.actionCode with result 1.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.content.DialogInterface;

/**
 * Neutral button listener: reports result 1 (positive 0, negative/cancel 2).
 */
class NeutralButtonClickListener implements DialogInterface.OnClickListener {

    final NeutralButtonRunnable owner;

    NeutralButtonClickListener(NeutralButtonRunnable own) {
        this.owner = own;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // actionCode is read at click time, so an ActionCodeSetter that ran after the dialog was
        // built still decides which code is reported.
        overIconGam.reportResult(overIconGam.actionCode, 1);
    }
}
