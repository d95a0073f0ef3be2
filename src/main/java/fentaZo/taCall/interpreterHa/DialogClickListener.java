/*
 * On any dialog button press, reports result 3 with the view's requestCode to its callback target,
 * whichever button was pressed; nothing is sent when no target is set.
 */
package fentaZo.taCall.interpreterHa;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener
{
    final DialogShowTask owner;

    DialogClickListener(final DialogShowTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (this.owner.view.callbackTarget != null) {
            this.owner.view.callbackTarget.notifyResult(this.owner.view.requestCode, 3);
        }
    }
}
