package velviLin.lockLoc.staManipulator.display;

import velviLin.lockLoc.staManipulator.BaseResultMapper;
import velviLin.lockLoc.staManipulator.StatPair;

import app.ads.banner.AdController;

class EntryConverter extends BaseResultMapper {
    @Override
    public StatPair apply (AdController p_adcontroller) {
        StatPair statPair=new StatPair();
        statPair.setFirst(p_adcontroller.sortAndGetTopBid(7));
        statPair.setSecond(p_adcontroller.sortAndGetTopBid(7));
        return statPair;
    }
}
