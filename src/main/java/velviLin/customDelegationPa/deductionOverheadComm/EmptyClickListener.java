/*
 * Dialog button listener that ignores the click; AlertDialog still dismisses itself when the
 * button is pressed.
 */
package velviLin.customDelegationPa.deductionOverheadComm;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
