/*
 * Turns a controller's top bid into a DoublePair. The second value is the raw bid; the first is
 * the bid multiplied by factor, unless the bid is negative.
 */
package velviLin.lockLoc.staManipulator;

import app.ads.banner.AdController;

class ScaleMapper extends BaseResultMapper {
    final float factor;

    ScaleMapper(float f) {
        this.factor = f;
    }

    @Override
    public DoublePair apply(AdController a) {
        DoublePair p = new DoublePair();
        p.setFirst(a.sortAndGetTopBid(6));
        p.setSecond(a.sortAndGetTopBid(6));
        // Negative values are passed through unscaled
        if (a.sortAndGetTopBid(6) < 0.0) {
            p.setFirst(a.sortAndGetTopBid(6));
        } else {
            // Example: if each sortAndGetTopBid(6) call returns 2.0 and factor is 0.5, first
            // becomes 1.0 and second stays 2.0. If each call returns -1.0, both values are -1.0.
            p.setFirst(a.sortAndGetTopBid(6) * this.factor);
        }

        return p;
    }
}
