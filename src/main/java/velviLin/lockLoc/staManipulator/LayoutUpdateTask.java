/*
 * Rebuilds the shared banner layout parameters from the given margins and vertical alignment,
 * stores them in LayoutState, and reattaches every registered ad slot to the primary layout with
 * them. As a Runnable, it runs on whatever thread the caller posts it to.
 */
package velviLin.lockLoc.staManipulator;

import java.util.Iterator;

import resources.StringDecoder;

import android.widget.RelativeLayout;

import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

class LayoutUpdateTask implements Runnable {
    final int leftMargin;
    final int topMargin;
    final boolean alignTop;

    LayoutUpdateTask(int leftMargin, int topMargin, boolean alignTop) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.alignTop = alignTop;
    }

    @Override
    public void run() {
        LogHelper.debug(StringDecoder.decodeString((byte) -59, new byte[]{}, new byte[]{}),
                StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -59) + this.leftMargin
                + StringDecoder.decodeString((byte) -59, new byte[]{}, new byte[]{}) + this.topMargin
                + StringDecoder.decode(new byte[]{}, (byte) -59, new byte[]{}) + this.alignTop);
        // Without a primary layout nothing changes and LayoutState keeps its previous parameters.
        if (AdSlotBase.getPrimaryLayout() != null) {
            // -2 is wrap content for both width and height.
            LayoutState.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            LayoutState.atTop = this.alignTop;
            // Rule 14 is RelativeLayout.CENTER_HORIZONTAL.
            LayoutState.layoutParams.addRule(14);
            // 10 is ALIGN_PARENT_TOP and 12 is ALIGN_PARENT_BOTTOM, so alignTop false pins the
            // view to the bottom.
            LayoutState.layoutParams.addRule(this.alignTop ? 10 : 12);
            LayoutState.layoutParams.leftMargin = this.leftMargin;
            LayoutState.layoutParams.topMargin = this.topMargin;
            // Every slot receives the same parameters object, so a later change to
            // LayoutState.layoutParams affects all of them.
            Iterator iterator = AdRegistry.modules.values().iterator();

            while(iterator.hasNext()) {
                AdSlotBase slot = (AdSlotBase)iterator.next();
                slot.attachView(AdSlotBase.getPrimaryLayout(), LayoutState.layoutParams);
            }
        }

    }
}
