/*
 * Static entry points that hand overlay work to runnables through interpreterDelegation, either on
 * the current activity or on the main thread after a delay. The static fields here
 * (startRequested, loadInProgress, overlayAdded, layoutParams, refreshPending) are also read and
 * written by task classes such as OverlayStarter, so they act as state shared across the package.
 * pauseOverlay starts the overlay again if a start was requested, reports a failed result, and
 * reschedules a delayed load if one was in progress. scheduleStart and cancelPending use the
 * scheduled and pending flags so that only one ResetTask is posted to a main-looper Handler at a
 * time.
 */
package velviLin.lockLoc.staManipulator;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

public class OverlayController extends SessionState {

	/**
	 * Delay that scheduleWithDelay passes to runOnMainDelayed, one second.
	 */
	private static final long LOAD_DELAY_MS = 1000L;

    static final String tagName = StringDecoder.decode((byte) -55, 
            new byte[] {  }, 
            new byte[] {  } );
	
    static String s = StringDecoder.decode((byte) -55, 
            new byte[] {  }, 
            new byte[] {  } );

    /**
     * Built by OverlayStarter and then reused; while it is non-null, OverlayStarter skips building
     * the layout and attaching the ads.
     */
    static RelativeLayout.LayoutParams layoutParams;
    
	/**
	 * Set true by OverlayStarter.run; pauseOverlay reads it to decide whether to call startOverlay
	 * again.
	 */
	public static boolean startRequested = false;
	
	public static boolean loadInProgress = false;
	
	/**
	 * Stops OverlayStarter from adding the container view to the activity more than once.
	 */
	static boolean overlayAdded;

	@SuppressLint("NamingConventionWarning")
	public static void notifyResult(final boolean success) {

		interpreterDelegation.runOnCurrentActivity(new ScreenUnlockRunnable(success));
	}

	@SuppressLint("NamingConventionWarning")
	public static void scheduleWithDelay() {
		// The flag is raised before the task is posted, so a pauseOverlay call during the
		// one-second wait already sees a load in progress and schedules another one.
		loadInProgress = true;
		
		interpreterDelegation.runOnMainDelayed(new DelayedLoadTask(), LOAD_DELAY_MS);
	}

	@SuppressLint("NamingConventionWarning")
	public static void clearBuffer() {
		
		interpreterDelegation.runOnCurrentActivity((new Runnable() {

			@Override
			public void run() {
			}
		}));
		
	}
	
	@SuppressLint("NamingConventionWarning")
	public static void flushBuffer() {
		
		interpreterDelegation.runOnCurrentActivity((new NoOpTask()));
		
	}

	@SuppressLint("NamingConventionWarning")
	public static void notifyFailure() {
		
		notifyResult(false);

	}
	
	/**
	 * Order matters: startOverlay calls notifyFailure itself, so when startRequested is true a
	 * failed result is reported twice, once inside startOverlay and once on the next step.
	 */
	public static void pauseOverlay() {
		
		if (startRequested)
		{
			startOverlay();
		}

		notifyFailure();

		if (loadInProgress) {
			scheduleWithDelay();
		}

	}

	@SuppressLint("NamingConventionWarning")
	public static void resetState() {
		
		interpreterDelegation.runOnCurrentActivity((new ResetStateTask()));
		
	}
	
	@SuppressLint("NamingConventionWarning")
	public static void syncWithoutRestart()
	{
		restartSync(false);
	}
	
	@SuppressLint("NamingConventionWarning")
	public static void startOverlay() {
				
		DebugLogger.logInfo(s, StringDecoder.decodeWithKey(new byte[] {  },
				(byte) -55, new byte[] {  } ));
		
		interpreterDelegation.runOnCurrentActivity((new OverlayStarter()));
		
		// A failed result is reported right after OverlayStarter is posted, without waiting for it
		// to run.
		notifyFailure();

	}
	
	// true places the overlay at the top of the screen, false at the bottom
	static boolean refreshPending = true;
	
	/**
	 * The values are passed straight to PositionUpdateTask and are not checked here.
	 */
	@SuppressLint("NamingConventionWarning")
	public static void schedulePositionUpdate(final int width, final int height, final boolean bringToFront)
	{
		
		interpreterDelegation.runOnCurrentActivity((new PositionUpdateTask(width, height, bringToFront)));

	}

	static boolean scheduled = false;
	
	/**
	 * Bound to the main looper, so pendingRunnable runs on the UI thread whichever thread calls
	 * scheduleStart.
	 */
	static private Handler handler = new Handler(Looper.getMainLooper());
	
	static boolean pending = false;
	/**
	 * One shared instance, so removeCallbacks in cancelPending finds and drops exactly the
	 * runnable that scheduleStart posted.
	 */
	static private Runnable pendingRunnable = new ResetTask();

	/**
	 * Clears both flags and removes any queued pendingRunnable, so the next scheduleStart can post
	 * again.
	 */
	public static void cancelPending() {
		pending = false;
		handler.removeCallbacks(pendingRunnable);
		scheduled = false;
	}

	@SuppressLint("NamingConventionWarning")
	public static void restartSync(final boolean firstTry) {
		
		interpreterDelegation.runOnCurrentActivity(new SyncTask(firstTry));		
	}
	
	public static void scheduleStart()
	{
		// If a post is already scheduled, return quietly; if it is pending but not scheduled, log
		// an error and return. Either way at most one post is outstanding.
		if (scheduled) return;
		if (pending) {DebugLogger.logError(s, StringDecoder.decodeWithKey(new byte[] {  },
				(byte) -55, new byte[] {  } )); return;}
		pending = true;
		
		// The delay is the value from remainingCooldownMillis plus 10 ms; for example, 2000 ms of
		// remaining cooldown posts after 2010 ms.
		handler.postDelayed(pendingRunnable, remainingCooldownMillis()+ 10);
		scheduled = true;
	}
	
	@SuppressLint("NamingConventionWarning")
	public static void startOverlayFor(final AdController j) {
		
		// j must be non-null, because buildAdKey is called before anything is posted.
		DebugLogger.logInfo(s, j.buildAdKey()+
				 StringDecoder.decode((byte) -55, 
		            new byte[] {  }, 
		            new byte[] {  } ));
		
		interpreterDelegation.runOnCurrentActivity((new OverlayLayoutTask(j)));
		
	}
	
}
