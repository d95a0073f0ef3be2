package velviLin.lockLoc.staManipulator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class ViewStateChecker implements Runnable {
	final LockManager lockManager;

	ViewStateChecker(LockManager argLockManager) {
		lockManager = argLockManager;
	}

	@Override
	public void run() {

		try {

			DebugLogger.logVerbose(LockManager.logTag,
					StringDecoder.decode((byte) 63, 
				            new byte[] {  }, 
				            new byte[] {  } ) + (AdRuntime.featureMap.values().size()));

			for (AdController j : AdRuntime.featureMap.values()) {

				DebugLogger.logVerbose(LockManager.logTag,
						StringDecoder.decodeWithKey(new byte[] {  }, 
								(byte) 63, new byte[] {  } )
								+ j.isActive2()
								+ StringDecoder.decodeWithKey(new byte[] {  }, 
								(byte) 63, new byte[] {  } )
								+ AdRuntime.currentNetworkState());

				if (!j.isActive2()
						&& AdRuntime.currentNetworkState() != ConnectionMode.CONNECTED)
					continue;

				if (!j.isPaused3()) {

					DebugLogger.logInfo(LockManager.logTag,
							StringDecoder.decode((byte) 63, 
						            new byte[] {  }, 
						            new byte[] {  } ) + j.buildAdKey()
									+ StringDecoder.decodeWithKey(
								new byte[] {  }, (byte) 63, new byte[] {  } ));

					j.show2(AdRuntime.currentActivity);

				}

				if (!j.isLoaded3()) {
					DebugLogger.logInfo(LockManager.logTag,
							StringDecoder.decodeWithKey(new byte[] {  }, 
									(byte) 63, new byte[] {  } )
									+ j.buildAdKey()
									+ StringDecoder.decodeWithKey(new byte[] {  }, 
									(byte) 63, new byte[] {  } ));
					j.showInterstitial(AdRuntime.currentActivity);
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
