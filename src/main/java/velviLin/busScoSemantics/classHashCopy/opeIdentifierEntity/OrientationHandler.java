/*
 * Debounces accelerometer angles into landscape or reverse-landscape requests for one activity. An
 * angle band must persist for more than 500 ms before the orientation is requested. Any reading
 * outside the bands resets the state and the timer.
 */
package velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.lockLoc.cache.util.LogHelper;

public class OrientationHandler extends Handler {

	private static final int STATE_LANDSCAPE = 0;
	private static final int STATE_REVERSE_LANDSCAPE = 1;
	private static final int STATE_NONE = -1;
	private static final String TAG = "";
	private static final int SWITCH_DELAY_MS = 500;
	private int lastState = STATE_NONE;
	private long lastChangeTime = 0L;

	
	private Activity activity;

	public OrientationHandler(Activity activity) {
		this.activity = activity;
	}
	
	// 一旦状态发生改变就开始计时
	// 当状态不改变时, 就采取点措施吧
	@Override
	public void handleMessage(Message msg) {
		// Returns before the superclass call while AppRuntime.running is true.
		if(AppRuntime.running)
			return ;
		
		// Only messages whose what is 888 are examined; arg1 carries the angle and arg2 must be 0
		// for it to count.
		if (msg.what == 888) {
			int orientation = msg.arg1;
			if (msg.arg2 == 0) {
				// Strict bounds, so exactly 45 or 135 reset the state. Example: 90 at t=0 records
				// reverse landscape; another 90 at t=600 ms requests it, while one at t=400 ms
				// does nothing.
				if (orientation > 45 && orientation < 135) {
					// 切换状态, 并设置时间
					if (lastState != STATE_REVERSE_LANDSCAPE) {
						lastState = STATE_REVERSE_LANDSCAPE;
						lastChangeTime = System.currentTimeMillis();
					} else {
						// 超过一定时间就切换屏幕方向
						if (System.currentTimeMillis() - lastChangeTime > SWITCH_DELAY_MS) {
							try {
								// 8 is ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE; it is
								// requested again on each later matching message.
								activity.setRequestedOrientation(8);
							} catch (Exception e) {
								LogHelper.debug(TAG, e.getMessage());
							}
						}
					}

				} else if (orientation > 225 && orientation < 315) {

					if (lastState != STATE_LANDSCAPE) {
						lastState = STATE_LANDSCAPE;
						lastChangeTime = System.currentTimeMillis();
					} else {
						// 超过一定时间就切换屏幕方向
						if (System.currentTimeMillis() - lastChangeTime > SWITCH_DELAY_MS) {
							try {
								// 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
								activity.setRequestedOrientation(0);
							} catch (Exception e) {
								LogHelper.debug(TAG, e.getMessage());
							}
						}
					}
				} else {
					if (lastState != STATE_NONE) {
						lastState = STATE_NONE;
						lastChangeTime = System.currentTimeMillis();
					}
				}
			} else {
				// 方向感应, 恢复为无状态
				if (lastState != STATE_NONE) {
					lastState = STATE_NONE;
					lastChangeTime = System.currentTimeMillis();
				}
			}
		}

		super.handleMessage(msg);
	}
	
}
