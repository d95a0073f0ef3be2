package velviLin.busScoSemantics.classHashCopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the engine: calls AppRuntime's utility statics and checks what reaches Android and what comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"velviLin.busScoSemantics.classHashCopy"})
public class EngineUtilitiesTest {
    private final List<Runnable> engineQueue = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppRuntime.setHostActivity(activity);
        AppRuntime.setTaskQueue(engineQueue::add);
        AppRuntime.vibrationPattern = null;
        AppRuntime.patternClosed = false;
        AppRuntime.firstGapMs = 0;
        AppRuntime.repeatIndex = -1;
    }

    @Test
    public void openUrlStartsAViewOfTheAddress() {
        assertTrue(AppRuntime.openUrl("https://example.org/page"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/page"), started.getData());
    }

    @Test
    public void shareOpensAChooser() {
        AppRuntime.commandDe(new String[]{"friend@example.org"}, "My score", "I made 120 points");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
    }

    @Test
    public void showMessageLaunchesTheNamedComponent() {
        AppRuntime.showMessage("com.example.other", "com.example.other.Main");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.other", "com.example.other.Main"), started.getComponent());
    }

    @Test
    public void packageInstalledLooksAtTheInstalledPackages() {
        assertTrue(AppRuntime.isPackageInstalled(activity, activity.getPackageName()));
        assertFalse(AppRuntime.isPackageInstalled(activity, "com.example.not.there"));
    }

    @Test
    public void clipboardTextGoesBackToTheEngine() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "copied text"));

        assertTrue(AppRuntime.objectSymbolCop());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, engineQueue.size());
        assertEquals("copied text", ((ClipboardTextTask) engineQueue.get(0)).text);
    }

    @Test
    public void recordedPatternIsPlayedWithItsTotalLength() {
        AppRuntime.teRobustCle(100, 40);
        AppRuntime.teRobustCle(60, 30);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(0L, 40L, 60L, 30L), AppRuntime.vibrationPattern);

        AppRuntime.qualifierPass(false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppRuntime.patternClosed);
        assertEquals(Arrays.asList(0L, 40L, 60L, 30L, 100L, 0L), AppRuntime.vibrationPattern);
        assertEquals(230L, AppRuntime.patternDurationMs);
    }

    @Test
    public void eventsReachTheEngineQueueInOrder() {
        AppRuntime.postTextPair("level", "done");
        AppRuntime.postTextPairWithInt("score", "total", 12);
        AppRuntime.postTextWithInt("coins", 3);

        assertEquals(3, engineQueue.size());
        BandwidthTask pair = (BandwidthTask) engineQueue.get(0);
        assertEquals("level", pair.key);
        assertEquals("done", pair.url);
        HandleTask triple = (HandleTask) engineQueue.get(1);
        assertEquals("score", triple.tag);
        assertEquals(12, triple.index);
        FontEqualityRunnable single = (FontEqualityRunnable) engineQueue.get(2);
        assertEquals("coins", single.value);
        assertEquals(3, single.number);
    }
}
