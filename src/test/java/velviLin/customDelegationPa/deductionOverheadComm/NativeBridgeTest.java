/*
 * Builds a TestScreen activity, registers it as host and initializes NativeBridge, then sends
 * three values through its log methods that should land in SessionConfig as locale, session id and
 * device id once the main looper runs. It then checks that dispatching a session event queues one
 * task on the screen's glTasks. tearDown clears the host activity and the SessionConfig listener.
 */
package velviLin.customDelegationPa.deductionOverheadComm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.SessionConfig;
import fentaZo.taCall.interpreterHa.TestScreen;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;

@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {

    @After
    public void tearDown() {
        AppRuntime.setHostActivity(null);
        SessionConfig.setListener(null);
    }

    @Test
    public void engineSetsSessionValuesAndGetsSessionEvents() {
        TestScreen screen = Robolectric.buildActivity(TestScreen.class).get();
        AppRuntime.setHostActivity(screen);
        NativeBridge.init(screen);

        NativeBridge.logDebug("de-DE");
        NativeBridge.logPrint("session-9");
        NativeBridge.logValue("device-1");
        // idleFor runs tasks delayed up to 60 ms; the following idle then runs anything those
        // tasks posted in turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("de-DE", SessionConfig.getLocale());
        assertEquals("session-9", SessionConfig.getSessionId());
        assertEquals("device-1", SessionConfig.getDeviceId());

        // The queue size is read first, so tasks queued earlier do not affect the count.
        int queued = screen.glTasks.size();
        SessionConfig.dispatchEvent("level", 3, "done");
        assertEquals(queued + 1, screen.glTasks.size());
    }
}
