/*
 * A Runnable that, when run, sets FLAG_KEEP_SCREEN_ON on the given activity's window so the screen
 * stays lit while that window is shown.
 */
package velviLin.lockLoc.lockscreen;

import android.app.Activity;
import android.view.WindowManager;

import velviLin.lockLoc.activity.ActivityController;

public class KeepScreenOnRunnable implements Runnable {
	
	final ActivityController owner;
	
	/**
	 * 需要保持亮屏的界面
	 */
	final Activity activity;
	
	public KeepScreenOnRunnable(ActivityController owner,Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	}

}
