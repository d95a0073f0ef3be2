/*
 * Static controller that keeps the display size and locks the host activity's requested
 * orientation to landscape or portrait. It also wires an accelerometer listener that feeds an
 * OrientationHandler. setupWithActivity must run first, because it restores saved flags, measures
 * the display, applies the lock and creates the sensor objects. registerSensor and release then
 * attach and detach the listener. release also stores the rotation that later picks landscape or
 * reverse landscape. requestOrientationLock either defers the request into pendingOrientationLock
 * or posts it to the UI thread, depending on the allowed flag.
 */
package velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity;

import app.resources2.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;

import velviLin.busScoSemantics.classHashCopy.SplashManager;
import velviLin.lockLoc.cache.util.LogHelper;

@SuppressWarnings("deprecation")
public class OrientationController {
	
	static final String TAG = "handBrac";
	
	/**
	 * 当前屏幕高度 px
	 */
	private static int displayHeight = 0;
	
	/**
	 * 当前屏幕宽度 px
	 */
	private static int displayWidth = 0;
	
	/**
	 * Rotation stored by release only while a landscape orientation is requested; 0 until then,
	 * which maps to plain landscape.
	 */
	static int lastRotation;
	
	private static SensorManager sensorManager;
	
	static OrientationSensorListener sensorListener;
	
	private static Sensor rotationSensor;
	
	/**
	 * Landscape flag saved by a deferred requestOrientationLock; applied requests leave it
	 * unchanged.
	 */
	private static boolean pendingOrientationLock = false;
	
	/**
	 * When true, isManifestLandscape answers from savedOrientationLock instead of reading the
	 * manifest.
	 */
	static boolean wasRestored;

	static boolean savedOrientationLock;

	/**
	 * True after the latest requestOrientationLock was deferred, false after it was passed on.
	 */
	private static boolean deferred;

	// When true, orientation lock requests are deferred instead of applied
	private static boolean allowed;
	
	// Set to true when an orientation lock is applied
	@SuppressLint("NamingConventionWarning")
	public static boolean orientationRequested;

	/**
	 * Whether orientation lock requests are deferred instead of applied.
	 */
	public static boolean isAllowed() {
		return allowed;
	}

	/**
	 * Whether the last orientation lock request was deferred.
	 */
	public static boolean isDeferred() {
		return deferred;
	}
	
	public static void onDisplaySizeChanged(int newWidth , int newHeight){
		boolean isManifestLandscape = isManifestLandscape();
		// Swap so the pair matches the manifest: with a landscape manifest, 1080x1920 becomes
		// width 1920, height 1080. Equal sides count as landscape, so a square under a portrait
		// manifest is swapped yet stays square.
		if(isManifestLandscape != newWidth >= newHeight) {
			// Width/height have a different orientation than manifest-defined
			int tmp = newWidth;
			newWidth = newHeight;
			newHeight = tmp;
		}
		// Needs a non-null host activity.
		boolean isActivityLandscape = isLandscape(SplashManager.getHostActivity().getRequestedOrientation());
		LogHelper.critical(TAG, StringDecoder.decode(new byte[]{}, 
				new byte[]{}, (byte) -34)+ isActivityLandscape);
		displayWidth = newWidth;
		displayHeight = newHeight;
		LogHelper.critical(TAG, StringDecoder.decode(new byte[]{}, 
				new byte[]{}, (byte) -34) + displayWidth +
				StringDecoder.decodeSwapped((byte) -34, new byte[]{}, new byte[]{}) + displayHeight);
		boolean isDisplayLandscape = displayWidth >= displayHeight;
		if (isDisplayLandscape != isActivityLandscape) {
			// Re-apply the orientation if the display orientation differs from the requested one
			applyOrientationLock(isManifestLandscape);
		}
	}

	public static int getDisplayWidth() {
		return displayWidth;
	}
	
	/**
	 * Must run before registerSensor and release, since only it assigns sensorManager and
	 * sensorListener. The saved flags are restored before isManifestLandscape is consulted, so a
	 * restored activity keeps its saved orientation.
	 */
	public static void setupWithActivity(Activity activity, Bundle savedInstanceState){
		// Without a saved state the two flags keep their previous static values.
		if(savedInstanceState != null){
			wasRestored = savedInstanceState.getBoolean(StringDecoder.decodeMiddle(new byte[]{}, (byte) -34, 
					new byte[]{}));
			savedOrientationLock = savedInstanceState.getBoolean(StringDecoder.decodeMiddle(new byte[]{}, (byte) -34, 
					new byte[]{}));
			LogHelper.critical(TAG, StringDecoder.decodeSwapped((byte) -34, 
					new byte[]{}, new byte[]{}) + wasRestored);
			LogHelper.critical(TAG, StringDecoder.decode(new byte[]{}, 
					new byte[]{}, (byte) -34) + savedOrientationLock);
		}
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		displayHeight = metrics.heightPixels;
		displayWidth = metrics.widthPixels;
		boolean isManifestLandscape = isManifestLandscape();
		
		// lastRotation still holds what release last stored, 0 on a first run.
		applyOrientationLock(isManifestLandscape);

		// Set up the sensor
		OrientationHandler orientationHandler = new OrientationHandler(activity);
		
		sensorManager = (SensorManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
		// The accelerometer is the source; the listener built next is given the handler above and
		// is not registered yet.
		rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorListener = new OrientationSensorListener(orientationHandler);
		sensorListener.setInvertOutput(isManifestLandscape);
	}

	/**
	 * Same effect as the Bundle restore in setupWithActivity; the second argument is stored as
	 * savedOrientationLock.
	 */
	public static void setSavedState(boolean wasRestored , boolean completeOrientationsAllowed){
		OrientationController.wasRestored = wasRestored;
		OrientationController.savedOrientationLock = completeOrientationsAllowed;
		LogHelper.debug(TAG, StringDecoder.decodeSwapped((byte) -34, new byte[]{}, 
				new byte[]{}) + OrientationController.wasRestored);
		LogHelper.debug(TAG, StringDecoder.decodeSwapped((byte) -34, new byte[]{}, new byte[]{})
				+ OrientationController.savedOrientationLock);
	}
	
	@SuppressLint("NamingConventionWarning")
	public static void requestOrientationLock(boolean shouldBeLandscape){
		LogHelper.critical(TAG, StringDecoder.decode(new byte[]{}, 
				new byte[]{}, (byte) -34));
		// While allowed is true the request only updates pendingOrientationLock and deferred;
		// otherwise an OrientationLockTask runs on the activity's UI thread.
		if( isAllowed() ){
			pendingOrientationLock = shouldBeLandscape;
			deferred = true; 
			LogHelper.error(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -34, 
					new byte[]{}));
		} else {
			deferred = false;
			// Set before the null check, so it stays true even when no activity is there to apply
			// the lock.
			orientationRequested = true;
			LogHelper.critical(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -34, 
					new byte[]{}) + shouldBeLandscape);
			final Activity currentActivity = SplashManager.getHostActivity();
			// If activity is null, get out
			if (currentActivity == null) {
				return;
			}
			OrientationLockTask orientationLockTask = new OrientationLockTask(shouldBeLandscape, currentActivity);
			currentActivity.runOnUiThread(orientationLockTask);
		}		
	}

	
    /**
     * sensorManager must already be set by setupWithActivity. Example: released at ROTATION_270 in
     * landscape, a later applyOrientationLock(true) requests reverse landscape.
     */
    public static void release(Activity activity){
        LogHelper.critical(TAG, StringDecoder.decodeSwapped((byte) -34, 
        		new byte[]{}, new byte[]{}) );
        if (isLandscape(activity.getRequestedOrientation())) {
            lastRotation = ((android.view.WindowManager) activity.getSystemService(StringDecoder.decodeMiddle(new byte[]{}, (byte) -34, 
            		new byte[]{}))).getDefaultDisplay().getRotation();
            LogHelper.critical(TAG, StringDecoder.decodeSwapped((byte) -34, 
            		new byte[]{}, new byte[]{}) + lastRotation );
        }
        sensorManager.unregisterListener(sensorListener);
    }
	
	/**
	 * @param orientation - an ActivityInfo screen orientation constant
	 */
	public static boolean isLandscape(int orientation) {
		// Only these four constants count; sensor, unspecified and any other value give false.
		switch(orientation) {
		case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
		case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
		case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
		case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
			return true;
		default:
			return false;
		}
	}	
    
	// Requests landscape (reverse landscape when the last rotation was 180 or 270 degrees) or portrait.
	public static void applyOrientationLock(boolean shouldBeLandscape) {
		// Needs a non-null host activity.
		Activity activity = SplashManager.getHostActivity();
		int lastRotation1 = lastRotation;
		LogHelper.critical(TAG, StringDecoder.decode(new byte[]{}, 
				new byte[]{}, (byte) -34) + lastRotation1 );
		LogHelper.critical(TAG, StringDecoder.decodeSwapped((byte) -34, 
        		new byte[]{}, new byte[]{} ) + shouldBeLandscape);
        int requestedOrientation = shouldBeLandscape
        		? (lastRotation == Surface.ROTATION_0 || lastRotation == Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE 
        				: ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
        		: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(requestedOrientation);
        LogHelper.critical(TAG, StringDecoder.decodeSwapped((byte) -34, 
        		new byte[]{}, new byte[]{} ) + shouldBeLandscape);
		
	}
	
	/** 
	 * 给出当前屏幕的高度  单位：px
	 */
	public static int getDisplayHeight() { 
    	return displayHeight; 
	}
	
	/**
	 * Gives false when there is no host activity or its ActivityInfo cannot be found. After a
	 * restore it trusts the saved flag and skips the PackageManager lookup.
	 */
	public static boolean isManifestLandscape() {
		Activity activity = SplashManager.getHostActivity();
		if (activity == null) {
			return false;
		}
		if (wasRestored) {
			return savedOrientationLock;
		} else {
			try {
				return isLandscape(activity.getPackageManager().getActivityInfo(
						activity.getComponentName(), PackageManager.GET_META_DATA).screenOrientation);
			} catch (PackageManager.NameNotFoundException e) {
				LogHelper.debug(TAG, StringDecoder.decodeSwapped((byte) -34, 
		        		new byte[]{}, new byte[]{}) + e.getMessage());
			}
		}
		return false;
	}
	
	public static void registerSensor(Activity activity) {
		// Uses the listener and sensor created in setupWithActivity at SENSOR_DELAY_UI rate, so
		// setup must come first.
		sensorManager.registerListener(sensorListener, rotationSensor, SensorManager.SENSOR_DELAY_UI);
	}
    
 	/**
 	 * Only affects later requestOrientationLock calls; a lock already applied stays.
 	 */
 	public static void setAllowed(boolean allowed) {
 		OrientationController.allowed = allowed;
 	}

 	public static void setDeferred(boolean deferred) {
 		OrientationController.deferred = deferred;
 	}
    
    public static boolean isRightToLeft(){
        // Depends only on the default locale's layout direction.
        if(TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL){
            return true;
        } else {
            return false;
        }
    }

	public static boolean getPendingOrientationLock() {
		return pendingOrientationLock;
	}

	public static void setPendingOrientationLock(boolean pending) {
		pendingOrientationLock = pending;
	}
}
