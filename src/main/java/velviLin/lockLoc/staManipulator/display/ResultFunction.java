/*
 * Maps an AdController to a DoublePair whose first and second values come from two separate calls
 * to sortAndGetTopBid with argument 2.
 */
package velviLin.lockLoc.staManipulator.display;

import velviLin.lockLoc.staManipulator.BaseResultMapper;
import velviLin.lockLoc.staManipulator.DoublePair;

import app.ads.banner.AdController;

class ResultFunction extends BaseResultMapper {
    @Override
    public DoublePair apply(AdController adController) {
        DoublePair result = new DoublePair();
        result.setFirst(adController.sortAndGetTopBid(2));
        result.setSecond(adController.sortAndGetTopBid(2));
        return result;
    }
}
