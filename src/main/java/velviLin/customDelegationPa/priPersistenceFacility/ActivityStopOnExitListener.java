package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;
import velviLin.lockLoc.lockscreen.ExitListener;

import fentaZo.taCall.interpreterHa.runtPrCom;

// On app exit the trackers are told the activity stops.
class ActivityStopOnExitListener implements ExitListener {
    @Override
    public void onExit() {
        ListenerDispatcher.dispatchActivityStopped(runtPrCom.getActivity());
    }
}
