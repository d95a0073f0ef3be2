/*
 * Base contract for analytics backends. The lifecycle, screen-name, user-id, plain, value, simple
 * and error hooks default to doing nothing, so a subclass overrides only the ones it supports.
 * Every subclass must implement SDK setup, detail events and integer events.
 */
package velviLin.busScoSemantics.classHashCopy.analytics;

import android.app.Activity;

public abstract class AnalyticsTracker
{
    void onStart(final Activity activity) {
    }
    
    void onResume(final Activity activity) {
    }
    
    void onStop(final Activity activity) {
    }
    
    void onScreenName(final String screenName) {
    }
    
    void onUserIdSet(final String userId) {
    }
    
    abstract void initializeSdk(final Activity activity);
    
    abstract void trackEventDetail(final String eventName, final String detail);
    
    void trackEvent(final String eventName, final String extra) {
    }
    
    abstract void trackIntEvent(final String eventName, final int value);
    
    void trackValueEvent(final String eventName, final long value) {
    }
    
    void trackSimpleEvent(final String eventName, final String extra) {
    }
    
    void trackError(final String message) {
    }
}
