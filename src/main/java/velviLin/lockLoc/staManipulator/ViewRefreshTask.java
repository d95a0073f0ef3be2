/*
 * Runnable that goes through every AdController in featureMap. Loaded ads that are not suspended
 * too long are marked ready and given a task after delayMillis. For the first other ad it meets,
 * it shows an interstitial and asks the SplashAdManager to schedule again, limited by a counter
 * shared across runs.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class ViewRefreshTask implements Runnable {
	final SplashAdManager lockManager;
	final long delayMillis;
	final long intervalMillis;

	ViewRefreshTask(SplashAdManager argLockManager, long argDelayMillis,
			long argIntervalMillis) {
		lockManager = argLockManager;
		delayMillis = argDelayMillis;
		intervalMillis = argIntervalMillis;
	}

	@Override
	public void run() {

		DebugLogger.logVerbose(SplashAdManager.logTag,
				StringDecoder.decodeReversed(
				new byte[] {  }, new byte[] {  } , (byte) 63));

		boolean schedule;

		// Limits the fallback show and reschedule to a single ad per run.
		schedule = false;

		for (AdController j : interpreterDelegation.featureMap.values()) {
			if (j.isLoaded3() && !j.isSuspendedTooLong()) {

				j.setReady(true);

				j.scheduleTask(delayMillis);
				continue;
			}

			DebugLogger.logVerbose(SplashAdManager.logTag,
					StringDecoder.decode((byte) 63, 
				            new byte[] {  }, 
				            new byte[] {  } ) + j.buildAdKey());
			// only the first not-ready ad is shown, at most 30 times overall
			if (!schedule && SplashAdManager.lastChecked < 30) {

				j.showInterstitial(interpreterDelegation.currentActivity);
				lockManager.scheduleAd(delayMillis, intervalMillis);

				schedule = true;

				// The counter is incremented only after the show, so a run that starts with
				// lastChecked at 29 still shows once; from 30 on, every later run skips the
				// fallback.
				SplashAdManager.lastChecked++;
			}

		}
	}
}
