/*
 * Maps an AdController to a DoublePair; this base version ignores the controller and returns a
 * fresh pair.
 */
package velviLin.lockLoc.staManipulator;

import androidx.arch.core.util.Function;

import app.ads.banner.AdController;

public class BaseResultMapper implements Function<AdController, DoublePair> {
    @Override
    public DoublePair apply(AdController adController) {
        return new DoublePair();
    }
}
