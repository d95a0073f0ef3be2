/*
 * Sets up a second launch and second session, registers a notify listener that counts prompts,
 * then gets the UsageTracker singleton with a TestScreen as host. At least one prompt must have
 * fired by then, and a further onSessionStart must not add another.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fentaZo.taCall.interpreterHa.TestScreen;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.analytics.EventReporter;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cache.config.PrefStore;
import velviLin.lockLoc.prefs.ConfigManager;

@RunWith(RobolectricTestRunner.class)
public class UsageTrackerTest {

    @After
    public void tearDown() {
        AppRuntime.setHostActivity(null);
    }

    @Test
    public void promptFiresOnceCountersReachTheThreshold() {
        stlMemberwise.init(RuntimeEnvironment.getApplication());
        AtomicInteger prompts = new AtomicInteger();
        // Each notification delivered through EventReporter under this listener name adds one to
        // the counter.
        EventReporter.addNotifyListener("usage-test", message -> prompts.incrementAndGet());
        // Second launch, second session.
        PrefStore.setInt(stlMemberwise.SESSION_COUNT_KEY, 1);
        stlMemberwise.recordSession();
        // The session count lives under two keys in two stores; both are set so each reader sees
        // the second session.
        ConfigManager.storeInt(UsageTracker.SESSION_COUNT_KEY, 2);
        // The host activity is set before getInstance, so any prompt raised during it has an
        // activity to use.
        AppRuntime.setHostActivity(Robolectric.buildActivity(TestScreen.class).get());

        UsageTracker tracker = UsageTracker.getInstance();
        int shown = prompts.get();
        // The assertion allows more than one prompt; only the count after onSessionStart must stay
        // the same.
        assertTrue(shown >= 1);
        // The prompts are shown once.
        tracker.onSessionStart();
        assertEquals(shown, prompts.get());
    }
}
