package velviLin.lockLoc.staManipulator;

import app.ads.banner.AdController;

/**
 * What to do with the ad controller a selection picked.
 */
public interface ControllerAction {
    void accept(AdController adController);
}
