package velviLin.lockLoc.staManipulator.display;

import velviLin.lockLoc.staManipulator.BaseResultMapper;
import velviLin.lockLoc.staManipulator.ResultPair;

import app.ads.banner.AdController;

class ResultFunction extends BaseResultMapper {
    @Override
    public ResultPair apply(AdController adController) {
        ResultPair result = new ResultPair();
        result.setFirst(adController.sortAndGetTopBid(2));
        result.setSecond(adController.sortAndGetTopBid(2));
        return result;
    }
}
