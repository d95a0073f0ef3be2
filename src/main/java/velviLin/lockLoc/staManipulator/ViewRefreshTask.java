package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class ViewRefreshTask implements Runnable {
	final LockManager lockManager;
	final long delayMillis;
	final long intervalMillis;

	ViewRefreshTask(LockManager argLockManager, long argDelayMillis,
			long argIntervalMillis) {
		lockManager = argLockManager;
		delayMillis = argDelayMillis;
		intervalMillis = argIntervalMillis;
	}

	@Override
	public void run() {

		DebugLogger.logVerbose(LockManager.logTag,
				StringDecoder.decodeReversed(
				new byte[] {  }, new byte[] {  } , (byte) 63));

		boolean schedule;

		schedule = false;

		for (AdController j : AdRuntime.featureMap.values()) {
			if (j.isLoaded3() && !j.elapsedTime()) {

				j.setReady(true);

				j.scheduleTask(delayMillis);
				continue;
			}

			DebugLogger.logVerbose(LockManager.logTag,
					StringDecoder.decode((byte) 63, 
				            new byte[] {  }, 
				            new byte[] {  } ) + j.buildAdKey());
			// only the first not-ready ad is shown, at most 30 times overall
			if (!schedule && LockManager.lastChecked < 30) {

				j.showInterstitial(AdRuntime.currentActivity);
				lockManager.postUnlock(delayMillis, intervalMillis);

				schedule = true;

				LockManager.lastChecked++;
			}

		}
	}
}
