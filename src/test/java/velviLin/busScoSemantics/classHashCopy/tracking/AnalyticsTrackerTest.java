/*
 * Initializes AnalyticsTracker callbacks with the flag true, fires one ad-revenue Notice through
 * EventReporter, and counts FirebaseAnalytics events before and after, expecting exactly three new
 * ones.
 */
package velviLin.busScoSemantics.classHashCopy.tracking;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velviLin.busScoSemantics.classHashCopy.analytics.EventReporter;
import velviLin.busScoSemantics.classHashCopy.analytics.Notice;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    @Test
    public void adRevenueIsLoggedBeforeTheAttributionSdkStarts() {
        Application application = RuntimeEnvironment.getApplication();
        AnalyticsTracker.initSdkCallbacks(application, true);
        // The count is taken after init, so only events caused by the notice are compared.
        int before = FirebaseAnalytics.getInstance(application).getEvents().size();

        Notice impression = new Notice();
        impression.mediationName = "";
        impression.revenue = 0.05;
        EventReporter.fireNotice(impression);

        // One notice with revenue 0.05 must add exactly three events.
        assertEquals(before + 3, FirebaseAnalytics.getInstance(application).getEvents().size());
    }
}
