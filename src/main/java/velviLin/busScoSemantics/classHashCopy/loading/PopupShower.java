/*
 * Runnable that shows the loading popup centered over an anchor view, but only if the popup state
 * is still marked visible when it runs. It logs which branch it took either way.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import strings.StringDecoder;

import android.view.View;

import velviLin.lockLoc.cache.util.LogHelper;

class PopupShower implements Runnable {
    final LoadingPopup popupState;
    final View anchor;

    PopupShower(LoadingPopup popupState, View view) {
        this.popupState = popupState;
        this.anchor = view;
    }

    @Override
    public void run() {
        if (this.popupState.visible) {
            LogHelper.debug(StringDecoder.decodeSwapped(new byte[0], (byte) 116, new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) 116));
            // Gravity 17 is Gravity.CENTER, and the 0, 0 offsets leave the popup exactly centered.
            this.popupState.popupWindow.showAtLocation(this.anchor, 17, 0, 0);
        } else {
            LogHelper.debug(StringDecoder.decodeSwapped(new byte[0], (byte) 116, new byte[0]), StringDecoder.decodeSwapped(new byte[0], (byte) 116, new byte[0]));
        }
    }
}
