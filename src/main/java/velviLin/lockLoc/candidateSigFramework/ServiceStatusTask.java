/*
 * For a GuardActivity marked as in the background, checks whether the app is really in the
 * foreground and stores the answer in isLaunched. An event is reported when it is not, and the
 * result is logged. When inBackground is false it only logs.
 */
package velviLin.lockLoc.candidateSigFramework;

import velviLin.customDelegationPa.priPersistenceFacility.EventReporter;
import velviLin.lockLoc.cdsb5.logging.DeviceEnvironment;
import velviLin.lockLoc.cache.logging.Logger;

class ServiceStatusTask implements Runnable {
    final GuardActivity controller;

    ServiceStatusTask(GuardActivity controller2) {
        this.controller = controller2;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.controller.inBackground) {
            // The background branch overwrites isLaunched on every run. The other branch leaves it
            // unchanged.
            this.controller.isLaunched = DeviceEnvironment.isAppInForeground(this.controller);
            if (!this.controller.isLaunched) {
                EventReporter.report(stringcodec.StringDecoder.decodeKeyFirst((byte) 62, new byte[0], new byte[0]), null);
            }
            Logger.logVerbose(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) 62, new byte[0]), stringcodec.StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 62) + this.controller.isLaunched);
            return;
        }
        Logger.logVerbose(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) 62, new byte[0]), stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) 62, new byte[0]));
    }
}
