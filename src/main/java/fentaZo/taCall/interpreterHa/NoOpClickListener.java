/*
 * Dialog button listener whose click does nothing; an AlertDialog button still dismisses its
 * dialog on its own. It keeps a reference to its DialogHandler.
 */
package fentaZo.taCall.interpreterHa;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final DialogHandler owner;

    NoOpClickListener(DialogHandler dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
