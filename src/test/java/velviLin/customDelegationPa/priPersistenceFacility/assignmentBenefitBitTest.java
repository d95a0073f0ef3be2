/*
 * With ConfigStore initialized and the GameAnalyticsTracker singleton registered and switched on
 * through reflection, the test sends a design event while no host activity is set and checks that
 * it is held in a ConfigStore queue instead of reaching GameAnalytics. After a TestScreen becomes
 * host and startCollecting runs, the queued event is sent and the queue cleared; a later event is
 * sent directly once the main looper runs.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gameanalytics.sdk.GameAnalytics;

import java.lang.reflect.Field;

import strings.StringDecoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fentaZo.taCall.interpreterHa.TestScreen;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.analytics.GameAnalyticsTracker;
import velviLin.busScoSemantics.classHashCopy.analytics.ListenerDispatcher;
import velviLin.lockLoc.cdsb5.config.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class assignmentBenefitBitTest {

    @After
    public void tearDown() {
        AppRuntime.setHostActivity(null);
    }

    @Test
    public void eventIsQueuedWithoutActivityAndSentOnceThereIsOne() throws Exception {
        ConfigStore.init(RuntimeEnvironment.getApplication());
        // The tracker registers under a hidden name and reads its keys under hidden config names;
        // the test stands for a configured build.
        ListenerDispatcher.registerListener("gameanalytics", GameAnalyticsTracker.getInstance());
        // Reflection sets the private enabled field, so the tracker acts as switched on without
        // any configured keys.
        Field enabled = GameAnalyticsTracker.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(GameAnalyticsTracker.getInstance(), true);
        int before = GameAnalytics.getDesignEvents().size();

        // Cleared here as well as in tearDown, so the first event is sent with no host activity.
        AppRuntime.setHostActivity(null);
        assignmentBenefitBit.assoInf("level_start", "1");
        assertEquals(before, GameAnalytics.getDesignEvents().size());
        // The queue is read under the key StringDecoder.unmask returns for these arguments; a
        // non-empty entry means the event was stored.
        String queueKey = StringDecoder.unmask((byte) 66, new byte[]{}, new byte[]{});
        assertFalse(ConfigStore.getString(queueKey, "").isEmpty());

        TestScreen screen = Robolectric.buildActivity(TestScreen.class).get();
        AppRuntime.setHostActivity(screen);
        assignmentBenefitBit.startCollecting();
        // idle runs the work startCollecting posted, which must send the one queued event and
        // empty the queue.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, GameAnalytics.getDesignEvents().size());
        assertTrue(ConfigStore.getString(queueKey, "").isEmpty());

        // With a host now set, this event goes straight out once the looper runs.
        assignmentBenefitBit.assoInf("level_end", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 2, GameAnalytics.getDesignEvents().size());
    }
}
