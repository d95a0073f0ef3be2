package fentaZo.taCall.interpreterHa;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final DialogOwner owner;

    NoOpClickListener(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
