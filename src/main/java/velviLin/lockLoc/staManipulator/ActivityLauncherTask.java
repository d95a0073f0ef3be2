/*
 * Runnable that calls start(false) on mouseCommand.handler when run, and keeps the given activity
 * in a field.
 */
package velviLin.lockLoc.staManipulator;

import android.app.Activity;

class ActivityLauncherTask implements Runnable{

    final Activity activity;

    ActivityLauncherTask(final Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        mouseCommand.handler.start(false);
    }
}
