/*
 * Follows activity lifecycle callbacks to remember the latest created activity whose local class
 * name is in the watched list, and marks it destroyed when such an activity is destroyed. A
 * FlagListener registered in the constructor switches canPost from dispatcher events. postRefresh
 * reads that flag to decide whether to schedule a DelayedRefresh after a short delay. Callers
 * share one instance obtained through getInstance.
 */
package velviLin.lockLoc.staManipulator.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import stringcodec.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import velviLin.busScoSemantics.classHashCopy.assoInf.EventDispatcher;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final long DELAY_MS = 100;
    private static final String LOG_TAG;
    /**
     * Held weakly so the tracker does not keep a finished activity in memory.
     */
    WeakReference<Activity> activityRef;
    /**
     * Written by FlagListener on dispatcher events 10 and 11; starts false, so refreshes are
     * dropped until event 10 arrives.
     */
    boolean canPost = false;
    boolean destroyed = false;
    private String[] watchedActivities = {};

    public static ActivityTracker getInstance() {
        return TrackerHolder.INSTANCE;
    }

    static {
        LOG_TAG = "";
    }

    private void log(String str) {
        DebugLogger.logVerbose(LOG_TAG, str);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        String str = LOG_TAG;
        DebugLogger.logVerbose(str, StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        // Cleared on every creation, so creating an unwatched activity drops the reference to an
        // earlier watched one.
        this.activityRef = null;
        // Only watched activities are kept as the current reference
        if (Arrays.asList(this.watchedActivities).contains(activity.getLocalClassName())) {
            DebugLogger.logVerbose(str, StringDecoder.decode((byte) 37, new byte[]{}, new byte[]{}) + activity.getLocalClassName());
            this.activityRef = new WeakReference<>(activity);
            this.destroyed = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        if (Arrays.asList(this.watchedActivities).contains(activity.getLocalClassName())) {
            DebugLogger.logVerbose(LOG_TAG, activity.getLocalClassName() + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 37));
            this.destroyed = true;
        }
    }

    /**
     * Returns without scheduling anything while canPost is false. The no-argument Handler binds to
     * the calling thread's Looper, so this must run on a thread that has one.
     */
    public void postRefresh(final AdController adController, final boolean flag) {
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 37, new byte[]{}) + this.activityRef + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 37, new byte[]{}) + this.canPost);
        if (!this.canPost) {
            return;
        }
        new Handler().postDelayed(new DelayedRefresh(this, adController, flag), 100);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        DebugLogger.logVerbose(LOG_TAG, activity.getLocalClassName() + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 37));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    ActivityTracker() {
        // Registering here means the flag starts following dispatcher events as soon as the
        // instance exists.
        EventDispatcher.getInstance().addListener(new FlagListener(this));
    }
}
