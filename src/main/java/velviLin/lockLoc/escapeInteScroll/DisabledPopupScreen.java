/*
 * A do-nothing popup screen: every lifecycle and configuration hook is empty, and its only actions
 * are logging a critical message and answering a popup request with a false result.
 */
package velviLin.lockLoc.escapeInteScroll;

import app.resources2.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import velviLin.lockLoc.cache.util.LogHelper;

public class DisabledPopupScreen extends iterationDest {
	private static final String TAG2 = "velviLin.lockLoc.escapeInteScroll.xzyvr";

	@Override
	public void onConfigChanged(Context context, boolean isNotificationNeeded) {
	}
    
	@Override
	public void rouContextRad(Activity activity, PopupCallback callback) {
		LogHelper.critical(TAG2, 
		StringDecoder.decode(
		new byte[]{},
		(byte) 0xCE,
		new byte[]{}));
		
		// A null callback is allowed, and the request is then only logged; otherwise the callback
		// always receives false.
		if(callback != null) {
			callback.rouContextRad(false);
		}
	}
	

	@Override
	public void logUnsupported() {
		LogHelper.critical(TAG2, 
		StringDecoder.decodeSuffix(
		new byte[]{},
		new byte[]{},(byte) 0xCE));
	}
	
    /**
     * Every call returns the one shared instance held by DisabledPopupScreenHolder, created when
     * that class is first initialized.
     */
    public static DisabledPopupScreen getInstance() {
        return DisabledPopupScreenHolder.instance;
    }

    public void reset() {

    }

	@Override
	public void statusBenefit(Context context) {

	}

	@Override
	public void onPopupReady(Activity activity) {
		
	}

	@Override
	public void onSaveInstanceState(Activity activity) {
		
	}
	
	@Override
	public void onActivity(Activity activity) {}
	
	@Override
	public void onBackPressed() {}
	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
	@Override
	public void onPause(Activity activity) {}
	@Override
	public void onTrimMemory(int level) {		
	}
	
	@Override
	public void onStop(Activity activity) {}
	@Override
	public void onRestart(Activity activity) {}
}
