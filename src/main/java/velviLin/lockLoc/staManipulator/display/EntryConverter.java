/*
 * Builds a DoublePair from an AdController, filling both values from separate sortAndGetTopBid(7)
 * calls.
 */
package velviLin.lockLoc.staManipulator.display;

import velviLin.lockLoc.staManipulator.BaseResultMapper;
import velviLin.lockLoc.staManipulator.DoublePair;

import app.ads.banner.AdController;

class EntryConverter extends BaseResultMapper {
    @Override
    public DoublePair apply (AdController p_adcontroller) {
        DoublePair statPair=new DoublePair();
        statPair.setFirst(p_adcontroller.sortAndGetTopBid(7));
        // This is a second call rather than a copy of the first result.
        statPair.setSecond(p_adcontroller.sortAndGetTopBid(7));
        return statPair;
    }
}
