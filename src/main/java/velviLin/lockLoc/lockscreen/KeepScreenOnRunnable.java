package velviLin.lockLoc.lockscreen;

import android.app.Activity;
import android.view.WindowManager;

class KeepScreenOnRunnable implements Runnable {
	
	final AppController owner;
	
	/**
	 * 需要保持亮屏的界面
	 */
	final Activity activity;
	
	KeepScreenOnRunnable(AppController owner,Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	}

}
