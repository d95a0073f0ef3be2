/*
 * Places an ad slot into the shared banner layout at full parent size, fires its ad event on the
 * current activity with the same -10001 and 11 arguments, and saves the slot's loader key when
 * visible is true.
 */
package velviLin.lockLoc.staManipulator;

import resources.StringDecoder;

import android.widget.RelativeLayout;

import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

class ShowWidgetConsumer extends AdConsumer {
    final boolean visible;

    ShowWidgetConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void accept(AdSlotBase slot) {
        LogHelper.critical(DriverScheduler.logTag, slot.getLoaderKey() + StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -3));
        slot.placeLayout(AdSlotBase.getBannerLayout(), new RelativeLayout.LayoutParams(-1, -1), -10001, 11);
        slot.handleAdEvent(AdRegistry.currentActivity, -10001, 11, null);
        if (this.visible) {
            DriverAssigner.saveDriverValue(slot.getLoaderKey());
        }

    }
}
