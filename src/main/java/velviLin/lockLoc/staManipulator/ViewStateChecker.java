/*
 * Runnable that logs how many ads featureMap holds. For each ad that is active, or when the
 * network is CONNECTED, it calls show2 if the ad is not paused and showInterstitial if it is not
 * loaded. Both calls can happen for the same ad.
 */
package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class ViewStateChecker implements Runnable {
	final SplashAdManager lockManager;

	ViewStateChecker(SplashAdManager argLockManager) {
		lockManager = argLockManager;
	}

	@Override
	public void run() {

		// A single try wraps the whole loop, so an exception from one ad skips the remaining ads
		// and is logged under a decoded tag rather than SplashAdManager.logTag.
		try {

			DebugLogger.logVerbose(SplashAdManager.logTag,
					StringDecoder.decode((byte) 63, 
				            new byte[] {  }, 
				            new byte[] {  } ) + (interpreterDelegation.featureMap.values().size()));

			for (AdController j : interpreterDelegation.featureMap.values()) {

				DebugLogger.logVerbose(SplashAdManager.logTag,
						StringDecoder.decodeWithKey(new byte[] {  }, 
								(byte) 63, new byte[] {  } )
								+ j.isActive2()
								+ StringDecoder.decodeWithKey(new byte[] {  }, 
								(byte) 63, new byte[] {  } )
								+ interpreterDelegation.currentNetworkState());

				// This is the same filter OverlayStarter uses: skip only when the ad is inactive
				// and the network is not CONNECTED.
				if (!j.isActive2()
						&& interpreterDelegation.currentNetworkState() != ConnectionMode.CONNECTED)
					continue;

				if (!j.isPaused3()) {

					DebugLogger.logInfo(SplashAdManager.logTag,
							StringDecoder.decode((byte) 63, 
						            new byte[] {  }, 
						            new byte[] {  } ) + j.buildAdKey()
									+ StringDecoder.decodeWithKey(
								new byte[] {  }, (byte) 63, new byte[] {  } ));

					j.show2(interpreterDelegation.currentActivity);

				}

				// This check is separate from the paused check above, so an ad that is neither
				// paused nor loaded gets both show2 and showInterstitial.
				if (!j.isLoaded3()) {
					DebugLogger.logInfo(SplashAdManager.logTag,
							StringDecoder.decodeWithKey(new byte[] {  }, 
									(byte) 63, new byte[] {  } )
									+ j.buildAdKey()
									+ StringDecoder.decodeWithKey(new byte[] {  }, 
									(byte) 63, new byte[] {  } ));
					j.showInterstitial(interpreterDelegation.currentActivity);
				}
			}

		}
		catch (Exception e) {
			DebugLogger.logDebug(StringDecoder.decode((byte) 63, 
		            new byte[] {  }, 
		            new byte[] {  } ), e.getMessage());
		}
	}
}
