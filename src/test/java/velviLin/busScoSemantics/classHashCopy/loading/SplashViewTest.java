/*
 * Makes a RelativeLayout the content of a Robolectric activity and registers it through
 * AppRuntime.setRootLayout, then shows a SplashView and advances the main looper by one second. It
 * checks that the splash is attached as the layout's first child with progress still below 100,
 * and that a single updateProgress call finishes it: progress reaches 100, it stops running and
 * the layout is left empty.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashViewTest {

    @Test
    public void splashShowsInTheBridgeLayoutUntilProgressReaches100() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout bridgeLayout = new RelativeLayout(activity);
        activity.setContentView(bridgeLayout);
        // The splash is expected to attach to this layout, so it is registered before show is
        // called.
        AppRuntime.setRootLayout(bridgeLayout);

        SplashView splash = new SplashView(activity, "splash", "");
        splash.show();
        // idleFor advances the paused looper's clock by a second, running whatever the splash
        // posted with delays inside that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(splash.isRunning());
        assertSame(splash.getRootLayout(), bridgeLayout.getChildAt(0));
        assertTrue(splash.progress < 100);

        // This single call must bring progress to 100 and detach the splash, as the three
        // assertions below check.
        splash.updateProgress();

        assertEquals(100, splash.progress);
        assertFalse(splash.isRunning());
        assertEquals(0, bridgeLayout.getChildCount());
    }
}
