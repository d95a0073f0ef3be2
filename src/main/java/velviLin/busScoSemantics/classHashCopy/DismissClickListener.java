/*
 * On a click, closes the dialog, tells any registered overlay callbacks that it was closed, then
 * clears the context stored in stlMemberwise.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.content.DialogInterface;

/**
 * Слушатель нажатия кнопки, закрывающей диалог.
 */
class DismissClickListener implements DialogInterface.OnClickListener {

    final AppInfoDialog owner;

    DismissClickListener(AppInfoDialog own) {
        this.owner = own;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        // The null check lets a dismiss work when no callbacks are registered.
        if (stlMemberwise.overlayCallbacks != null) {
            stlMemberwise.overlayCallbacks.onClosed();
        }

        stlMemberwise.clearContext();
    }
}
