package velviLin.lockLoc.staManipulator;

import androidx.arch.core.util.Function;

import app.ads.banner.AdController;

public class BaseResultMapper implements Function<AdController, ValuePair> {
    @Override
    public ValuePair apply(AdController adController) {
        return new ValuePair();
    }
}
