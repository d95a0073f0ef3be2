/*
 * Maps an ad controller to a DoublePair whose two fields both come from sortAndGetTopBid(11).
 */
package velviLin.lockLoc.staManipulator;

import app.ads.banner.AdController;

class ValueRangeMapper extends BaseResultMapper {
    @Override
    public DoublePair apply(AdController input) {
        DoublePair s = new DoublePair();
        // The same call fills both fields and also feeds the negative check.
        s.setFirst(input.sortAndGetTopBid(11));
        s.setSecond(input.sortAndGetTopBid(11));
        if (input.sortAndGetTopBid(11) < 0) {
            s.setFirst(input.sortAndGetTopBid(11));
        }
        return s;
    }
}
