/*
 * A Runnable that walks every AdController in interpreterDelegation.featureMap. It calls show on
 * controllers not yet started and load on those not yet loaded, both with the current activity,
 * then calls start on its owning SplashAdManager. Any exception is caught and only its message is
 * logged. A failure on one controller therefore skips the remaining controllers and the start
 * call.
 */
package velviLin.lockLoc.staManipulator;

import java.util.Iterator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class SessionCheckTask implements Runnable {
    final SplashAdManager owner;

    SessionCheckTask(SplashAdManager parent) {
        this.owner = parent;
    }

    @Override
    public void run() {
        try {
            DebugLogger.logVerbose(SplashAdManager.logTag, StringDecoder.decodeLeading((byte) -25, new byte[]{}, new byte[]{}) + interpreterDelegation.featureMap.values().size());
            Iterator e = interpreterDelegation.featureMap.values().iterator();

            while (e.hasNext()) {
                AdController a = (AdController) e.next();
                // A controller can take both branches in one pass: it is shown if not started,
                // then loaded if not loaded.
                if (!a.isStarted()) {
                    DebugLogger.logInfo(SplashAdManager.logTag, StringDecoder.decode(new byte[]{}, (byte) -25, new byte[]{}) + a.buildAdKey() + StringDecoder.decodeLeading((byte) -25, new byte[]{}, new byte[]{}));
                    a.show(interpreterDelegation.currentActivity);
                }

                if (!a.isLoaded()) {
                    DebugLogger.logInfo(SplashAdManager.logTag, StringDecoder.decodeLeading((byte) -25, new byte[]{}, new byte[]{}) + a.buildAdKey() + StringDecoder.decodeLeading((byte) -25, new byte[]{}, new byte[]{}));
                    a.load(interpreterDelegation.currentActivity);
                }
            }

            // Reached only when every controller in the map was processed without an exception.
            this.owner.start();
        } catch (Exception ex) {
            DebugLogger.logDebug(StringDecoder.decodeLeading((byte) -25, new byte[]{}, new byte[]{}), ex.getMessage());
        }

    }
}
