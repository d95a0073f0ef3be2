/*
 * Runs a GuardActivity's startup in a fixed order: setUpEnvironment, then
 * ServiceController.startServices, then FeatureManager.applyFeatures and completeSetup. Each of
 * the first two steps has its own catch for any Throwable, which logs and reports the message, so
 * a failure there still lets the later steps run. The last two calls have no catch, so a throw
 * from either ends the task.
 */
package velviLin.lockLoc.candidateSigFramework;

import velviLin.customDelegationPa.priPersistenceFacility.EventReporter;
import velviLin.lockLoc.cache.logging.Logger;
import velviLin.lockLoc.staManipulator.FeatureManager;
import velviLin.lockLoc.staManipulator.ServiceController;

class StartupTask2 implements Runnable {
    final GuardActivity controller;

    StartupTask2(GuardActivity controller2) {
        this.controller = controller2;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // This is caught apart from startServices, so a setup failure does not stop services
            // from starting.
            this.controller.setUpEnvironment();
        } catch (Throwable th) {
            Logger.logDebug(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) 62, new byte[0]), stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) 62, new byte[0]) + th.getMessage());
            EventReporter.report(stringcodec.StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 62), stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) 62, new byte[0]) + th.getMessage());
        }
        try {
            Logger.logVerbose(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) 62, new byte[0]), stringcodec.StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 62));
            ServiceController.startServices(this.controller);
        } catch (Throwable th2) {
            Logger.logDebug(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) 62, new byte[0]), stringcodec.StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 62) + th2.getMessage());
            EventReporter.report(stringcodec.StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 62), stringcodec.StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 62) + th2.getMessage());
        }
        Logger.logVerbose(stringcodec.StringDecoder.decodeKeyMiddle(new byte[0], (byte) 62, new byte[0]), stringcodec.StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 62));
        // applyFeatures must finish without throwing for completeSetup to run.
        FeatureManager.applyFeatures(this.controller);
        FeatureManager.completeSetup(this.controller);
    }
}
