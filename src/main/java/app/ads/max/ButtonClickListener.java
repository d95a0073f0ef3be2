package app.ads.max;

import app.resources2.StringDecoder;

import android.view.View;
import android.widget.Button;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Click listener that logs the click and forwards it to a button.
 */
class ButtonClickListener implements View.OnClickListener {

    final NativeAdSlotView slotView;
    final Button button;

    ButtonClickListener(NativeAdSlotView slotView, Button button) {
        this.slotView = slotView;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        LogHelper.critical(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -72),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -72, new byte[]{}));
        // Forward click to the wrapped button
        button.performClick();
    }
}
