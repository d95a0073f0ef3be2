/*
 * Runnable that sets up an activity's ad overlay. It records a start time if none is set, marks
 * the start as requested, takes the activity from runtPrCom, and installs an AdListener whose
 * success, retry and cancel callbacks lead back to OverlayController. It then makes sure a
 * full-screen RelativeLayout container exists and has been added to the activity once. On a run
 * where layoutParams is still null, it builds params centred at the top or bottom according to
 * refreshPending and attaches each eligible AdController to the container.
 */
package velviLin.lockLoc.staManipulator;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import fentaZo.taCall.interpreterHa.runtPrCom;

import app.ads.banner.AdController;
import app.ads.banner.AdListener;

class OverlayStarter implements Runnable {
	@Override
	public void run() {							
		
		if (!RemoteConfig.isStartTimeSet()) {
			SessionState.markStart();
		}

		OverlayController.startRequested = true;
		
		interpreterDelegation.currentActivity = runtPrCom.getActivity();

		// The listener is replaced on every run: success reports true, retry restarts sync with
		// firstTry true, and cancel restarts it with false.
		AdController.setListener(new AdListener() {
			@Override
			public void onSuccess() {
				OverlayController.notifyResult(true);
			}

			@Override
			public void onRetry() {
				OverlayController.restartSync(true);

			}

			@Override
			public void onCancel() {
				OverlayController.syncWithoutRestart();
			}
		});
		
		// A container is created whenever none is set, but overlayAdded limits addContentView to
		// the first container created.
		if (AdController.getTopLayout() == null) {
			AdController.setAdContainer(new RelativeLayout(interpreterDelegation.currentActivity));	
			
			if (!OverlayController.overlayAdded)
			{
				OverlayController.overlayAdded = true;
				interpreterDelegation.currentActivity.addContentView(AdController.getTopLayout(), new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
			}
			
		}

		// The rest runs only while layoutParams is null; once it has been set, later runs only
		// refresh the listener and the container.
		if (OverlayController.layoutParams == null) {
			OverlayController.layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

			OverlayController.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

			// refreshPending true gives ALIGN_PARENT_TOP with Gravity.TOP on the container; false
			// gives ALIGN_PARENT_BOTTOM with Gravity.BOTTOM.
			OverlayController.layoutParams.addRule(OverlayController.refreshPending ? RelativeLayout.ALIGN_PARENT_TOP
					: RelativeLayout.ALIGN_PARENT_BOTTOM);

			DebugLogger.logDebug(OverlayController.s,
					StringDecoder.decodeWithKey(
							new byte[] {  }, (byte) 16, new byte[] {  } )
							+ OverlayController.refreshPending);

			AdController.getTopLayout().setGravity(
					OverlayController.refreshPending ? Gravity.TOP
							: Gravity.BOTTOM);

			for (AdController j : interpreterDelegation.featureMap
					.values()) {
				// An ad is skipped only when it is inactive and the network is not CONNECTED, so
				// an active ad is attached even when offline.
				if (!j.isActive2()
						&& interpreterDelegation.currentNetworkState() != ConnectionMode.CONNECTED)
					continue;

				DebugLogger.logDebug(OverlayController.s, j.buildAdKey()
						+ StringDecoder.decodeReversed(
							new byte[] {  }, new byte[] {  } , (byte) 16));

				// start4 runs before the attach; if attachOverlay throws IllegalStateException, it
				// is logged and the loop moves on to the next ad.
				j.start4(interpreterDelegation.currentActivity);
				try {
					j.attachOverlay(AdController.getTopLayout(), OverlayController.layoutParams);
				} catch (IllegalStateException ex) {
					// already attached
					DebugLogger.logDebug(OverlayController.s,
							StringDecoder.decode((byte) 16, 
						            new byte[] {  }, 
						            new byte[] {  } ));
				}
			}
		}
	}
}
