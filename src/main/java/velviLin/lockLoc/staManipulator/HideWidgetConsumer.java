/*
 * Places an ad slot into the shared banner layout, fires the slot's ad event on the current
 * activity, and saves the slot's loader key when visible is true.
 */
package velviLin.lockLoc.staManipulator;

import resources.StringDecoder;

import android.widget.RelativeLayout;

import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

class HideWidgetConsumer extends AdConsumer {
    final boolean visible;

    HideWidgetConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void accept(AdSlotBase slot) {
        LogHelper.critical(DriverScheduler.logTag, slot.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 108, new byte[]{}));
        // -1 by -1 means match parent for both sizes, and the same -1001 and 6 are passed to both
        // slot calls.
        slot.placeLayout(AdSlotBase.getBannerLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 6);
        slot.handleAdEvent(AdRegistry.currentActivity, -1001, 6, null);
        if (this.visible) {
            DriverAssigner.saveDriverValue(slot.getLoaderKey());
        }

    }
}
