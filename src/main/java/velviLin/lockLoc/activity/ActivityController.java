package velviLin.lockLoc.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import stringcodec.StringCodec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import velviLin.lockLoc.cache.logging.Logger;
import velviLin.lockLoc.lockscreen.ExitListener;
import velviLin.lockLoc.lockscreen.KeepScreenOnRunnable;

/**
 * Singleton-Klasse zur globalen Verwaltung aller gestarteten Activities.
 */
@SuppressLint("NamingConventionWarning")
public final class ActivityController {

    private static final String logTag = StringCodec.decode(new byte[]{}, new byte[]{},
            (byte) -101);

    private Set<ExitListener> listeners = new LinkedHashSet<>();

    private static Stack<Activity> activityStack = new Stack<Activity>();

    public static ActivityController getInstance() {
        return InstanceHolder.INSTANCE;
	}

	/**
	 * Hinzufügen der Activity zur Liste.
	 *
	 * @param act hinzuzufügende Activity
	 */
	public void addActivity(Activity act) {
		if (act != null)
			activityStack.add(act);
	}

	/**
	 * Entfernt die betreffende Activity aus der Liste.
	 *
	 * @param act zu entfernende Activity
	 */
	public void removeActivity(Activity act) {
		if (act != null)
		    activityStack.remove(act);
	}

	/**
	 * Beliebige Activity beenden.
	 *
	 * @param act activity die anschliessend zu beenden ist
	 */
	public void finishActivity(Activity act) {
		if (act != null) {
		    activityStack.remove(act);
			act.finish();
		}
    }

    /**
     * Beenden der Top-Activity, welche sich am Kopf des Stacks befindet.
     */
    public void finishTopActivity() {
        finishActivity(activityStack.lastElement());
	}

	/**
	 * Liefert die oberste Activity des Stacks oder null, wenn der Stack leer ist.
	 *
	 * @return oberste Activity oder null
	 */
	public Activity getTopActivity() {
		if (true == activityStack.isEmpty()) {
			return null;
		}
		return activityStack.lastElement();
	}

	/**
	 * Anzahl aller aktiven Activities.
	 *
	 * @return int
	 */
	public int getActivityCount() {
        return activityStack.size();
	}

    /**
     * Beenden aller Activities, welche im Stack sind, und Leeren des Stacks.
     */
    public void finishAllActivities() {
		Logger.logInfo(StringCodec.decodeWithSeedFirst((byte) -101,
				new byte[]{},
				new byte[]{}));
        for (Activity act : activityStack)
			act.finish();
        this.activityStack.clear();
	}

    /**
     * Ermittelt alle IDs von Prozessen, welche der gleichen Anwendung angehören wie context.
     * @param context Context Objekt der Applikationsinstanz
     * @return Liste mit Prozessids
     */
    private static List<Integer> getOwnProcessIds(Context context) {
        List<Integer> ownPids = new ArrayList<>();

        Iterator<ActivityManager.RunningAppProcessInfo> procInfoIt = getRunningProcessIterator(context);

        if (procInfoIt != null) {
            String packageName = context.getPackageName();
            ActivityManager.RunningAppProcessInfo procInfo;
            while (procInfoIt.hasNext()) {
                procInfo = procInfoIt.next();
                if (procInfo.processName.equals(packageName)) {
                    ownPids.add(procInfo.pid);
                }
            }
        }
        return ownPids;
    }

    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcessIterator(Context context) {
        Iterator<ActivityManager.RunningAppProcessInfo> procInfoIt;
        List<ActivityManager.RunningAppProcessInfo> procInfoList = ((ActivityManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}, (byte) -101)
                )).getRunningAppProcesses();
        if (procInfoList != null && !procInfoList.isEmpty()) {
            procInfoIt = procInfoList.iterator();
        }
        else {
            procInfoIt = null;
        }
        return procInfoIt;
    }

    /**
     * Benachrichtigt alle registrierten Listener.
     */
    public void notifyListeners() {
		Logger.logInfo(StringCodec.decodeWithSeedBetween(new byte[]{}, (byte) -101,
				new byte[]{}));
        for (ExitListener listener : listeners) {
            listener.onExit();
		}
    }

    public void addListener(ExitListener listener) {
        listeners.add(listener);
    }

    /**
     * App beenden.
     * Harte Variante: beendet alle Activities, benachrichtigt die Listener,
     * beendet alle eigenen Prozesse und anschliessend die VM.
     * Weiche Variante: beendet alle Activities samt ihrer Tasks.
     *
     * @param context Context der Anwendung
     * @param softExit true, wenn weiche Variante des Beendens der Anwendung zu Anwendung kommen soll, false für harte Variante.
     */
    public void exitApp(Context context, boolean softExit) {
		Logger.logInfo(StringCodec.decodeWithSeedFirst((byte) -101,
				new byte[]{}, new byte[]{}));
        if (!softExit) {
			try {
                finishAllActivities();
                notifyListeners();

                int ownPid;
                for (Integer pid : getOwnProcessIds(context))
                    if ((ownPid = pid) != 0) {
					android.os.Process.killProcess(ownPid);
                    }
			    Logger.logInfo(StringCodec.decodeWithSeedFirst((byte) -101,
                        new byte[]{},
                        new byte[]{}));

				System.exit(0);
			} catch (final Exception e) {
				Logger.logInfo(StringCodec.decodeWithSeedFirst((byte) -101,
                        new byte[]{},
                        new byte[]{}), e.getMessage());
				System.exit(-1);
			}
		} else {
			try {
                finishAndRemoveAllTasks();
                Logger.logInfo(StringCodec.decodeWithSeedFirst((byte) -101,
                        new byte[]{},
                        new byte[]{}));
			} catch (final Exception e) {
                Logger.logInfo(StringCodec.decodeWithSeedFirst((byte) -101,
                        new byte[]{},
                        new byte[]{}), e.getMessage());
			}
		}
	}

	/**
	 * Alle Activities beenden, die nicht ignoredActivityClass entsprechen.
	 *
	 * @param ignoredActivityClass die zu ignorierende Activity
	 */
	public void finishAllExcept(Class<?> ignoredActivityClass) {
        for (Activity act : new ArrayList<>(activityStack)) {
			if (!act.getClass().equals(ignoredActivityClass)) {
                finishActivity(act);
            }
        }
    }

	/**
	 * Suche und liefere die zu activityClass gehörige
	 * Activity.
	 *
	 * @param activityClass gesuchte Klasse
	 * @return erste passende Activity oder null.
	 */
	public Activity findActivity(Class<?> activityClass) {
        Activity targetActivity = null;

        for (Activity act : activityStack) {
            if (true == act.getClass().equals(activityClass)) {
				targetActivity = act;
                break;
            }
        }

        return targetActivity;
	}

	/**
	 * Beenden aller Activities, die der Klasse <code>activityClass</code> entsprechen.
	 *
	 * @param activityClass die gesuchte Klasse.
	 */
	public void finishActivitiesOfClass(Class<?> activityClass) {
        for (Activity act : new ArrayList<>(activityStack)) {
            if (true == act.getClass().equals(activityClass)) {
                finishActivity(act);
            }
        }
	}

    public void keepScreenOnAllOnUiThread() {
        try {
            for (Activity activity : activityStack) {
                activity.runOnUiThread(new KeepScreenOnRunnable(this, activity));
            }
        } catch (final Throwable t) {
            Logger.logDebug(logTag, t.getMessage());
        }
    }

    public void finishAllOnUiThread() {
        try {
            for (Activity activity : activityStack) {
                activity.runOnUiThread(new ActivityFinisher(this, activity));
            }
        } catch (final Throwable t) {
            Logger.logDebug(logTag, t.getMessage());
        }
    }

    /**
     * Beenden aller gestarteten Activities samt Entfernen aus Recent Tasks
     * und anschliessendes Leeren des Stacks.
     *
     * Application level Variante von Activity.finishAndRemoveTask()
     */
    public void finishAndRemoveAllTasks() {
        Logger.logInfo(logTag, StringCodec.decodeWithSeedFirst((byte) -101,
                new byte[]{},
                new byte[]{}));
        List<Activity> alc = new ArrayList<>(activityStack);
        for (Activity activity : alc) {
            if (activity != null && !activity.isFinishing())
                try {
                    activity.finishAndRemoveTask();
                } catch (final Exception e) {
                    try {
                        activity.finish();
                    } catch (final Exception e2) {
                        Logger.logError(
                                logTag,
                                StringCodec.decode(new byte[]{},
                                new byte[]{}, (byte) -101)
                                + activity.getClass().getName(), e2);
                    }
                }
        }
        activityStack.clear();
    }

	ActivityController() {
	}

}
