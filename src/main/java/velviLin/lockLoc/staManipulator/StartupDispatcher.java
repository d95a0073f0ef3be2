/*
 * Decides whether to hide or show the lock ad and makes sure the chosen action runs on the main
 * thread. The direct-hide branch needs the enabled flag and a string match against a stlMemberwise
 * lookup. If that fails, a boolean remote config value can select showing, and anything else falls
 * back to hiding. On the main looper the action runs inline; otherwise it is posted through the
 * current activity's runOnUiThread.
 */
package velviLin.lockLoc.staManipulator;

import android.app.Activity;
import android.os.Looper;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;

import fentaZo.taCall.interpreterHa.runtPrCom;

class StartupDispatcher implements Runnable {
    StartupDispatcher() {
    }

    @Override
    public void run() {
        if (interpreterDelegation.directHideEnabled && StringDecoder.decodeKeyMiddle(new byte[0], (byte) 15, new byte[0]).equals(stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 15)))) {
            Activity currentActivity = runtPrCom.getActivity();
            // Off the main thread, currentActivity must be non-null for the post to work.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mouseCommand.handler.verifyChecksum();
            } else {
                currentActivity.runOnUiThread(new HideLockRunnable(this));
            }
        } else if (Boolean.parseBoolean(RemoteConfig.getString(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 15, new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 15, new byte[0])))) {
            Activity currentActivity = runtPrCom.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                programmerDestroyAssign.getManager().showAd(currentActivity, false);
            } else {
                currentActivity.runOnUiThread(new ShowLockRunnable(this, currentActivity));
            }
        } else {
            Activity currentActivity = runtPrCom.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mouseCommand.handler.verifyChecksum();
            } else {
                currentActivity.runOnUiThread(new HideLockRunnable(this));
            }
        }
    }
}
