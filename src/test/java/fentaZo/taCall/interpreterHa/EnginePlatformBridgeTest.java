/*
 * Calls runtPrCom's static entry points as the engine would and compares each answer with what
 * Robolectric's platform reports for the same thing. setUp builds a TestScreen without running its
 * lifecycle and makes it the AppRuntime host activity before each test. Platform effects such as
 * started activities, the killed process and delivered broadcasts are read back through
 * Robolectric's shadows rather than happening for real.
 */
package fentaZo.taCall.interpreterHa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import java.nio.charset.StandardCharsets;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;

/**
 * Plays the engine: calls runtPrCom's public statics the way the native side does and checks the answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"fentaZo.taCall.interpreterHa", "velviLin.busScoSemantics.classHashCopy"})
public class EnginePlatformBridgeTest {

    private TestScreen screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(TestScreen.class).get();
        AppRuntime.setHostActivity(screen);
    }

    @Test
    public void deviceAndDisplayInfo() {
        assertEquals(Build.MODEL, runtPrCom.peArc());
        assertEquals(Build.VERSION.SDK_INT, runtPrCom.clieSu());
        assertEquals(Build.VERSION.RELEASE, runtPrCom.biRecordPair());
        // Density times 160 gives the dpi; at density 1.0 this is 160.
        assertEquals((int) (screen.getResources().getDisplayMetrics().density * 160.0F), runtPrCom.returnDispatchSlider());
    }

    @Test
    public void openUrlStartsAnActivityForTheLink() {
        // The link is checked through the started intent's data, which Robolectric records instead
        // of launching anything.
        assertTrue(runtPrCom.compositionEnum("https://example.org/help"));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/help"), started.getData());
    }

    @Test
    public void killProcessKillsThisProcess() {
        runtPrCom.raConfigurationHook();
        // Under Robolectric the kill is only recorded, so the test run survives and can query it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void apkPathFallsBackToTheInstalledApk() {
        // Expected to equal the sourceDir of the screen's own application info.
        assertEquals(screen.getApplicationInfo().sourceDir, runtPrCom.initializationPrimitive());
    }

    @Test
    public void textIsConvertedBetweenCharsets() {
        byte[] utf8 = "caf\u00e9".getBytes(StandardCharsets.UTF_8);
        // é takes two bytes in UTF-8 and one in ISO-8859-1, so matching the 4-byte ISO result
        // shows a real conversion rather than a copy of the 5 input bytes.
        assertArrayEquals("caf\u00e9".getBytes(StandardCharsets.ISO_8859_1), runtPrCom.haGrou(utf8, "UTF-8", "ISO-8859-1"));
    }

    @Test
    public void statusReceiverKeepsTheLevelOfTheStickyBroadcast() {
        // attach runs before the broadcast so a receiver is registered to get it; detach at the
        // end removes it again.
        runtPrCom.attach(screen);
        Intent status = new Intent("");
        status.putExtra(BatteryManager.EXTRA_LEVEL, 30);
        status.putExtra(BatteryManager.EXTRA_SCALE, 120);
        screen.sendBroadcast(status);
        shadowOf(Looper.getMainLooper()).idle();
        // The level is level over scale: 30 / 120 = 0.25.
        assertEquals(0.25f, runtPrCom.flagInh(), 0.0001f);
        runtPrCom.detach(screen);
    }

    @Test
    public void inputButtonsAreNumberedInTheOrderTheEngineAddsThem() {
        // Buttons are numbered by first appearance of their name: jump gets 0, fire 1, and adding
        // jump again returns 0 rather than a new number.
        assertEquals(0, runtPrCom.scheChai("jump", true, 1f, 10f, 20f));
        assertEquals(1, runtPrCom.scheChai("fire", false, 0f, 30f, 40f));
        assertEquals(0, runtPrCom.scheChai("jump", true, 1f, 15f, 25f));
        // The value set with illinoisDele is read back unchanged by multButtons.
        runtPrCom.illinoisDele(1.5f);
        assertEquals(1.5f, runtPrCom.multButtons(), 0f);
    }
}
