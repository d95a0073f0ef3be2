/*
 * Pauses the calling thread for 1.5 seconds, then asks the ActivityController to exit the app,
 * passing RemoteConfig.now().
 */
package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.lockLoc.activity.ActivityController;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class DelayedExit implements Runnable {
    @Override
    public void run() {
        // Wait briefly before handing over to the app controller
        try {
            Thread.sleep(1500L);
        } catch (InterruptedException e) {
            DebugLogger.logDebug(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -54),
                    e.getMessage());
        }
        ActivityController.getInstance().exitApp(null, RemoteConfig.now());
    }
}
