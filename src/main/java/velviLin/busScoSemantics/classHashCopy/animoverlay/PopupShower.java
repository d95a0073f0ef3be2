/*
 * Shows PopupOverlay's popup window centered against an anchor view, but only if the overlay still
 * asks for it when the runnable runs.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.view.View;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class PopupShower implements Runnable
{
    final PopupOverlay overlay;
    final View anchorView;

    PopupShower(PopupOverlay popupOverlay, View view)
    {
        overlay = popupOverlay;
        anchorView = view;
    }

    @Override
    public void run()
    {
        // shouldShow is read when run() executes, not at construction, so clearing it in between
        // suppresses the popup and only logs a debug line.
        if (overlay.shouldShow) {
            DebugLogger.logDebug(StringDecoder.decodeMiddle(new byte[]{}, (byte) -39,
                new byte[]{}),
                StringDecoder.decodeLeading((byte) -39, new byte[]{},
                new byte[]{}));
            // Gravity 17 is Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1); with zero
            // offsets the popup sits in the middle of the anchor's window.
            overlay.popupWindow.showAtLocation(anchorView, 17, 0, 0);
        } else {
            DebugLogger.logDebug(StringDecoder.decodeMiddle(new byte[]{}, (byte) -39,
                new byte[]{}),
                StringDecoder.decodeTrailing(new byte[]{},
                new byte[]{}, (byte) -39));
        }
    }
}
