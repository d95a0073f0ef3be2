package velviLin.busScoSemantics.classHashCopy.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gameanalytics.sdk.GameAnalytics;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameAnalyticsTrackerTest {

    @Before
    public void setUp() throws Exception {
        AnalyticsInitializer.init();
        // The tracker registers under a hidden name and reads its game and secret keys under hidden config
        // names; the test stands for a configured build.
        ListenerDispatcher.registerListener("gameanalytics", GameAnalyticsTracker.getInstance());
        Field enabled = GameAnalyticsTracker.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(GameAnalyticsTracker.getInstance(), true);
    }

    @Test
    public void designEventReachesGameAnalytics() {
        int before = GameAnalytics.getDesignEvents().size();
        ListenerDispatcher.dispatchEvent("level_done", "");
        ListenerDispatcher.dispatchIntEvent("coins", 5);

        assertEquals(before + 2, GameAnalytics.getDesignEvents().size());
        assertEquals("level_done", GameAnalytics.getDesignEvents().get(before));
        assertTrue(GameAnalytics.getDesignEvents().get(before + 1).startsWith("coins"));
    }

    @Test
    public void timedEventSendsTheElapsedTimeOnlyAfterItsBegin() {
        int before = GameAnalytics.getDesignEvents().size();
        ListenerDispatcher.endTracking("never_begun");
        ListenerDispatcher.beginTracking("load");
        ListenerDispatcher.endTracking("load");

        assertEquals(before + 1, GameAnalytics.getDesignEvents().size());
        assertTrue(GameAnalytics.getDesignEvents().get(before).startsWith("load"));
    }
}
